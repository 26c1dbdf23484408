/*
 * Lazily builds two dependency roots for the activity. The first call to
 * getActivityCompositionRoot combines the application's composition root with this activity.
 * getCompositionRoot builds the controller root on top of that activity root. Each is created at
 * most once per activity instance, and the controller root always uses the same activity root.
 */
package cubes.republika.screens.common;

import androidx.appcompat.app.AppCompatActivity;

import cubes.republika.common.NewsApplication;
import cubes.republika.common.di.ActivityCompositionRoot;
import cubes.republika.common.di.ControllerCompositionRoot;

public class BaseActivity extends AppCompatActivity {

    private ActivityCompositionRoot mActivityCompositionRoot;
    private ControllerCompositionRoot mControllerCompositionRoot;

    public ActivityCompositionRoot getActivityCompositionRoot() {
        if (mActivityCompositionRoot == null) {
            mActivityCompositionRoot = new ActivityCompositionRoot(((NewsApplication) getApplication()).getCompositionRoot(), this);
        }
        return mActivityCompositionRoot;
    }

    protected ControllerCompositionRoot getCompositionRoot() {
        if (mControllerCompositionRoot == null) {
            mControllerCompositionRoot = new ControllerCompositionRoot(getActivityCompositionRoot());
        }
        return mControllerCompositionRoot;
    }
}
