/*
 * One pager page for one article. newInstance stores the id in the arguments, and onCreate asks
 * the composition root for a controller built for that id. onCreateView creates the view and binds
 * it, and the lifecycle callbacks are forwarded to the controller. The controller's subscriptions
 * last from onViewCreated to onDestroyView, while its pause and resume flags follow this
 * fragment's own pause and resume.
 */
package cubes.republika.screens.news_details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cubes.republika.screens.common.BaseFragment;

public class NewsDetailsFragment extends BaseFragment {

    private NewsDetailsController mController;

    public static NewsDetailsFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);

        NewsDetailsFragment fragment = new NewsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing argument falls back to id 0.
        int id = requireArguments().getInt("id", 0);
        mController = getCompositionRoot().getNewsDetailsController(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NewsDetailsView view = getCompositionRoot().getViewMvcFactory().getNewsDetailsView(getCompositionRoot().getGoogleAdsManager());
        mController.bindView(view);
        return view.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has bound the view, so the controller's mView is set before
        // it registers listeners and starts loading.
        mController.onStart();
    }

    @Override
    public void onPause() {
        // The controller is paused before the superclass call, and it is resumed only after
        // super.onResume in onResume.
        mController.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mController.onResume();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view is torn down keeps late load or vote callbacks from
        // reaching a discarded view.
        mController.onStop();
        super.onDestroyView();
    }
}
