/*
 * Hosts the main screen. Its home and latest bottom items swap fragments into the container, and
 * the other items open web pages. A drawer on the end side can pick a category for the home page,
 * and the top-bar buttons go through the screen navigator. On first creation it picks the start
 * item, follows a notification's url and runs the notifications permission flow; on recreation it
 * only attaches the dialog listener again. The permission launcher and the dialog both end in the
 * notifications helper's check.
 */
package cubes.republika.screens.main;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import cubes.republika.R;
import cubes.republika.common.notifications.NotificationsHelperMain;
import cubes.republika.common.notifications.NotificationsPermissionDialogFragment;
import cubes.republika.common.tools.Tools;
import cubes.republika.databinding.LayoutMainBinding;
import cubes.republika.domain.model.Category;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;

public class MainActivity extends BaseActivity implements ShowCategoryListener {

    private LayoutMainBinding mBinding;

    /**
     * The sport extra is always set to true, and the new-task plus clear-top flags clear any
     * activities above an existing MainActivity in the task.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("sport", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    private ScreenNavigator mScreenNavigator;
    private NotificationsHelperMain mNotificationsHelper;
    /**
     * Category id that the home fragment gets at the next home selection. 0 means none, and
     * showCategory sets it only for the length of one selection.
     */
    private int mSelectedCategoryId = 0;

    /**
     * Registered as a field initializer so that it exists before the activity starts, as the
     * result API requires. The callback uses mNotificationsHelper, which is set in onCreate.
     */
    private final ActivityResultLauncher<String> mRequestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // Check notifications whatever the result is.
                mNotificationsHelper.checkNotifications();
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        EdgeToEdge.enable(this);

        // Pad the toolbar so content stays clear of the status bar.
        mBinding = LayoutMainBinding.inflate(LayoutInflater.from(this));
        ViewUtils.setStatusBarPadding(mBinding.toolbar);
        ViewUtils.setNavigationBarNotTransparent(getWindow());
        setContentView(mBinding.getRoot());


        // The navigator and the helper must be assigned before setUpBottomNavigation and the item
        // selection below, because selecting an item calls the navigator at once.
        mScreenNavigator = getCompositionRoot().getScreenNavigator();
        mNotificationsHelper = getCompositionRoot().getNotificationsHelper();

        setUpBottomNavigation();

        // start() always sets this to true; an intent without the extra reads false and selects
        // home.
        boolean isSoccer = getIntent().getBooleanExtra("sport", false);

        // The start selection, the notification check and the permission flow run only on first
        // creation. Running them again after recreation would open the notification url again and
        // ask for the permission again.
        if (savedInstanceState == null) {
            if (isSoccer) {
                mBinding.bottomNavigation.setSelectedItemId(R.id.sport);
            } else {
                mBinding.bottomNavigation.setSelectedItemId(R.id.home);
            }

            // Check if started from the notification.
            checkFromNotificationStarted();

            // Check notifications.
            askForNotificationsPermission();

        } else {
            // The dialog is found again under its TAG and its OK listener is attached again.
            // Without this, a dialog recreated with the new activity would have no listener.
            Fragment permissionDialog = getSupportFragmentManager().findFragmentByTag(NotificationsPermissionDialogFragment.TAG);

            // This means the notifications permission fragment is visible.
            if (permissionDialog != null) {
                Tools.log("onCreate() savedInstanceState, setListener");
                setListener((NotificationsPermissionDialogFragment) permissionDialog);
            }
        }


        mBinding.search.setOnClickListener((v) -> {
            mScreenNavigator.openSearch();
        });

        mBinding.weather.setOnClickListener((v) -> mScreenNavigator.openWeather());

        mBinding.instagram.setOnClickListener((v) -> {
            mScreenNavigator.openUrl("https://www.instagram.com/republika_rs/");
        });

        mBinding.horoscope.setOnClickListener((v) -> {
            mScreenNavigator.openHoroscope();
        });

        // Open menu
        mBinding.menu.setOnClickListener((v) -> {
            if (isDrawerOpen()) closeDrawer();
            else openDrawer();
        });
    }


    private void checkFromNotificationStarted() {
        // A missing from_notification extra reads false, so normal launches open nothing; when it
        // is true, the url extra goes straight to the navigator.
        boolean isFromNotification = getIntent().getBooleanExtra("from_notification", false);
        if (isFromNotification) {
            String url = getIntent().getStringExtra("url");
            mScreenNavigator.openUrl(url);
        }
    }

    private void askForNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on, so older
        // versions go straight to the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On new Android versions:
            // 1. If already granted, just check notifications.
            // 2. If a rationale should be shown, open the dialog.
            // 3. Otherwise ask for the permission.

            // 1. Notifications are granted
            if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                Tools.log("**** Notifications already granted.");

                mNotificationsHelper.checkNotifications();
            }
            // If not yet granted, ask for the permission.
            else {

                // 2.
                if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                    Tools.log("**** Show notifications dialog.");
                    NotificationsPermissionDialogFragment dialog = new NotificationsPermissionDialogFragment();
                    setListener(dialog);
                    dialog.show(getSupportFragmentManager(), NotificationsPermissionDialogFragment.TAG);
                } else {
                    // 3.
                    mRequestPermissionLauncher.launch(POST_NOTIFICATIONS);
                }
            }
        }

        // If Android version is less than ANDROID 13
        else {
            // Check notifications.
            mNotificationsHelper.checkNotifications();
        }
    }

    /**
     * Wraps the dialog's OK click in a new listener that launches the permission request. It is
     * used both for a new dialog and for one restored after recreation.
     */
    private void setListener(NotificationsPermissionDialogFragment dialog) {
        dialog.setListener(new NotificationsPermissionDialogFragment.Listener() {
            @Override
            public void onOkClick() {
                mRequestPermissionLauncher.launch(POST_NOTIFICATIONS);
            }
        });
    }

    private void setUpBottomNavigation() {
        // The first child of the bottom navigation is its menu view, whose children are the item
        // views by position: index 0 is home and index 1 is sport.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) mBinding.bottomNavigation.getChildAt(0);

        // Soccer
        BottomNavigationItemView sportItem = (BottomNavigationItemView) menuView.getChildAt(1);
        sportItem.setIconTintList(null); // remove tinting of icon
        sportItem.setTextColor(ColorStateList.valueOf(Color.parseColor("#ed1c57")));
        // getItemIconSize returns pixels, so the sport icon is 80 px larger than the others; a
        // base of 72 px becomes 152 px.
        sportItem.setIconSize(menuView.getItemIconSize() + 80);


        // Home
        BottomNavigationItemView homeItem = (BottomNavigationItemView) menuView.getChildAt(0);
        homeItem.setIconTintList(null);
        homeItem.setTextColor(ColorStateList.valueOf(Color.parseColor("#0941BF")));

        // Returning true marks the item as selected. Items that open a URL return false, so the
        // previously selected item stays highlighted.
        mBinding.bottomNavigation.setOnItemSelectedListener(item -> {
            FrameLayout container = mBinding.fragmentContainer;
            switch (item.getItemId()) {
                case R.id.home:
                    // mSelectedCategoryId is read here, synchronously inside the selection, which
                    // is why showCategory can reset it right after selecting.
                    mScreenNavigator.showHome(container, mSelectedCategoryId);
                    break;

                case R.id.latest:
                    mScreenNavigator.showLatest(container);
                    break;

                case R.id.sport:
                    mScreenNavigator.openUrl("https://sportissimo.republika.rs/");
                    return false;


                case R.id.srecna:
                    mScreenNavigator.openUrl("https://srecna.republika.rs/");
                    return false;

                // Every item other than home, latest, sport and srecna lands here and opens a
                // fixed URL.
                default:
                    mScreenNavigator.openUrl("https://www.youtube.com/@RepublikarsTV/videos");
                    return false;
            }

            return true;
        });
    }


    @Override
    public void showCategory(Category category) {
        closeDrawer();

        // Delay so the drawer closes before the home screen is shown.
        mBinding.getRoot().postDelayed(() -> { // 300 ms
            // For a category with id 12, the id is stored, selecting home builds the home fragment
            // with 12, and then the field returns to 0 so that a later home tap shows no
            // preselected category.
            mSelectedCategoryId = category.id();
            mBinding.bottomNavigation.setSelectedItemId(R.id.home);
            mSelectedCategoryId = 0; // Needs 0 after created.
        }, 300);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only otherwise leaves the screen.
        if (isDrawerOpen()) closeDrawer();
        else super.onBackPressed();
    }

    /**
     * All three drawer helpers address the drawer by the END edge.
     */
    private void closeDrawer() {
        mBinding.drawerLayout.closeDrawer(GravityCompat.END);
    }

    private void openDrawer() {
        mBinding.drawerLayout.openDrawer(GravityCompat.END);
    }

    private boolean isDrawerOpen() {
        return mBinding.drawerLayout.isDrawerOpen(GravityCompat.END);
    }


}
