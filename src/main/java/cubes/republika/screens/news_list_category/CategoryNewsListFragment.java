/*
 * Hosts the category news list screen: newInstance packs id, name and the tag, subcategory and
 * author flags into the arguments, and onCreate reads them back to get a controller and an
 * analytics manager from the composition root. onCreateView builds the view and binds it to the
 * controller, onViewCreated starts the controller and onDestroyView stops it, so the controller's
 * listener registrations last as long as the view. Each resume logs one analytics event for the
 * screen.
 */
package cubes.republika.screens.news_list_category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cubes.republika.common.analytics.AnalyticsEvent;
import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.common.tools.Tools;
import cubes.republika.domain.model.Category;
import cubes.republika.screens.common.BaseFragment;
import cubes.republika.screens.news_list_category.view.CategoryNewsListView;

public class CategoryNewsListFragment extends BaseFragment {

    private CategoryNewsListController mController;
    private String mName;
    private boolean mIsTag, mIsSubcategory, mIsAuthor, mIsVideoCategory = false;
    private AnalyticsManager mAnalyticsManager;

    public static CategoryNewsListFragment newInstance(int id, String name, boolean isTag, boolean isSubcategory, boolean isAuthor){
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("name", name);
        bundle.putBoolean("tag", isTag);
        bundle.putBoolean("isSubcategory", isSubcategory);
        bundle.putBoolean("isAuthor", isAuthor);
        CategoryNewsListFragment fragment = new CategoryNewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = requireArguments().getInt("id", 0);
        // Only this id switches the view and its adapter to the video layout.
        mIsVideoCategory = id == Category.VIDEOS_ID;
        mName = requireArguments().getString("name");
        mIsTag = requireArguments().getBoolean("tag");
        mIsSubcategory = requireArguments().getBoolean("isSubcategory");
        mIsAuthor = requireArguments().getBoolean("isAuthor");
        // The subcategory flag is not passed here; it only picks the analytics event.
        mController = getCompositionRoot().getCategoryNewsListController(mName, id, mIsTag, mIsAuthor);
        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CategoryNewsListView view = getCompositionRoot().getViewMvcFactory().getCategoryNewsListView(container, mIsVideoCategory, getCompositionRoot().getGoogleAdsManager());
        mController.bindView(view);
        return view.getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mController.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mController.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flags are checked in this order, so a fragment marked as both tag and author logs a
        // tag event, and one with no flag set logs a category event.
        if(mIsTag){
            mAnalyticsManager.logEvent(AnalyticsEvent.tag(mName));
        } else if(mIsSubcategory){
            mAnalyticsManager.logEvent(AnalyticsEvent.subcategory(mName));
        } else if(mIsAuthor){
            mAnalyticsManager.logEvent(AnalyticsEvent.author(mName));
        } else {
            mAnalyticsManager.logEvent(AnalyticsEvent.category(mName));
        }
    }

    private void log(String message) {
        Tools.log(mName + ", " + message);
    }

}
