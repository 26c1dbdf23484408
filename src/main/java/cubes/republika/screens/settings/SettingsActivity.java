/*
 * Shows one notifications toggle and keeps it in step with the system state, which counts as on
 * only when both the app-wide permission and one notification channel are enabled. The toggle
 * never changes that state itself. When the user's choice differs from the system state, it opens
 * the system notification screen for the app or for the channel so the user can change it there.
 * onResume re-reads the state on return and resets the toggle to it. When choice and state agree,
 * the helper's checkNotifications runs instead.
 */
package cubes.republika.screens.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.widget.CompoundButton;

import androidx.activity.EdgeToEdge;

import cubes.republika.common.CrashLogger;
import cubes.republika.common.notifications.NotificationsHelperMain;
import cubes.republika.common.tools.Tools;
import cubes.republika.databinding.ActivitySettingsBinding;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;

public class SettingsActivity extends BaseActivity {

    private ActivitySettingsBinding mBinding;
    private NotificationsHelperMain mNotificationsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        mBinding = ActivitySettingsBinding.inflate(LayoutInflater.from(this));
        ViewUtils.setStatusBarPadding(mBinding.toolbar.getRoot());
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());
        ViewUtils.setNavigationBarNotTransparent(getWindow());
        setContentView(mBinding.getRoot());
        mNotificationsHelper = getCompositionRoot().getNotificationsHelper();

        mBinding.toolbar.back.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        mBinding.toolbar.title.setText("Pode\u0161avanja");

        boolean notificationsEnabled = mNotificationsHelper.areNotificationsEnabled();
        boolean channelEnabled = mNotificationsHelper.channelEnabledInSettings();
        // Both checks must pass, so app notifications allowed with the channel off gives false.
        boolean notificationsEnabledInSettings = notificationsEnabled && channelEnabled;

        mBinding.toggleNotification.setChecked(notificationsEnabledInSettings);
        // The listener is attached after the first setChecked, so setting the starting value does
        // not trigger it.
        mBinding.toggleNotification.setOnCheckedChangeListener(this::onCheckedChanged);
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean checked = mBinding.toggleNotification.isChecked();
        boolean notificationsEnabled = mNotificationsHelper.areNotificationsEnabled();
        boolean channelEnabled = mNotificationsHelper.channelEnabledInSettings();
        Tools.log("areNotificationsEnabled: " + notificationsEnabled + ", channelEnabled: " + channelEnabled);
        boolean notificationsEnabledInSettings = notificationsEnabled && channelEnabled;
        Tools.log("onResume() checked: " + checked + ", notificationsEnabled: " + notificationsEnabledInSettings);
        // The toggle still holds the last value set before leaving the screen, which can differ
        // from what the user then chose in system settings.
        if (checked == notificationsEnabledInSettings) {
            mNotificationsHelper.checkNotifications();
        }
        // setChecked notifies the listener only when the value actually changes. The listener then
        // sees a value equal to the system state and takes its checkNotifications branch, so each
        // resume runs checkNotifications once either way.
        mBinding.toggleNotification.setChecked(notificationsEnabledInSettings);
    }

    /**
     * Runs both on user taps and on the programmatic setChecked in onResume.
     */
    private void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        boolean notificationsEnabled = mNotificationsHelper.areNotificationsEnabled();
        boolean channelEnabled = mNotificationsHelper.channelEnabledInSettings();
        Tools.log("areNotificationsEnabled: " + notificationsEnabled + ", channelEnabled: " + channelEnabled);
        boolean notificationsEnabledInSettings = notificationsEnabled && channelEnabled;
        Tools.log("setOnCheckedChangeListener() checked: " + checked + ", notificationsEnabled: " + notificationsEnabledInSettings);
        // Turning on while app notifications are blocked opens the app screen. Turning on with the
        // app allowed but the channel off opens the channel screen. Turning off opens the app
        // screen.
        if (checked != notificationsEnabledInSettings) {
            if (checked) {
                if (!notificationsEnabled) {
                    openNotificationsSettings();
                } else {
                    openChannelSettings();
                }
            } else {
                openNotificationsSettings();
            }
        } else mNotificationsHelper.checkNotifications();
    }

    private void openChannelSettings() {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, NotificationsHelperMain.CHANNEL_ID);
        // If the channel screen fails to start, the exception is recorded instead of propagating.
        try {
            startActivity(intent);
        } catch (Exception e) {
            CrashLogger.recordException(e);
        }
    }

    private void openNotificationsSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }

}
