/*
 * Shows the splash layout while a consent flow taken from the composition root runs, then opens
 * the main screen when that flow reports it has finished. The activity registers as listener
 * before calling show and unregisters in onDestroy, so the shared object stops calling back into
 * it afterwards. Launch data from a notification is passed on to the main screen.
 */
package cubes.republika.screens.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.EdgeToEdge;

import cubes.republika.databinding.ActivitySplashBinding;
import cubes.republika.screens.ads.UMP;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.main.MainActivity;

public class SplashActivity extends BaseActivity implements UMP.Listener {

    private UMP mUMP;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        ViewUtils.setNavigationBarNotTransparent(getWindow());
        setContentView(binding.getRoot());
        mUMP = getCompositionRoot().getUMP();
        // Registration comes before show, so the listener is already in place for any completion
        // callback.
        mUMP.registerListener(this);
        mUMP.show();
    }

    @Override
    protected void onDestroy() {
        mUMP.unregisterListener(this);
        super.onDestroy();
    }

    private void goToMain() {
        boolean fromNotification = getIntent().getBooleanExtra("from_notification", false);
        String url = getIntent().getStringExtra("url");
        Intent intent = new Intent(this, MainActivity.class);
        // The url is forwarded only for notification launches; otherwise MainActivity starts with
        // no extras.
        if (fromNotification) {
            intent.putExtra("from_notification", true);
            intent.putExtra("url", url);
        }
        startActivity(intent);
    }

    @Override
    public void onUmpSdkFinished() {
        goToMain();
    }
}
