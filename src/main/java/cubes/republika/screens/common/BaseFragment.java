/*
 * Gives fragments a ControllerCompositionRoot built from the hosting activity's
 * ActivityCompositionRoot. The host must be a BaseActivity, otherwise the cast throws, and the
 * fragment must be attached, otherwise requireActivity throws.
 */
package cubes.republika.screens.common;

import androidx.fragment.app.Fragment;

import cubes.republika.common.di.ActivityCompositionRoot;
import cubes.republika.common.di.ControllerCompositionRoot;

public class BaseFragment extends Fragment {

    private ControllerCompositionRoot mControllerCompositionRoot;

    protected ControllerCompositionRoot getCompositionRoot() {

        ActivityCompositionRoot activityCompositionRoot = ((BaseActivity) requireActivity()).getActivityCompositionRoot();

        // Built on the first call and cached, so every later call from this fragment returns the
        // same instance.
        if (mControllerCompositionRoot == null) {
            mControllerCompositionRoot = new ControllerCompositionRoot(activityCompositionRoot);
        }
        return mControllerCompositionRoot;
    }
}
