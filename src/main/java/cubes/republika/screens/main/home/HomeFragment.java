/*
 * Builds the home tab strip and pager from the navigation list. The use case loads the categories;
 * each category gets a tab, but only categories without a URL get a pager page. Two page-change
 * callbacks and a tab listener keep the tab and the page in step by matching categories between
 * the two lists, while URL tabs open their link and snap back. A category id from the arguments is
 * applied once after the first successful load. The progress bar and the refresh button show the
 * loading and error states.
 */
package cubes.republika.screens.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cubes.republika.common.tools.Tools;
import cubes.republika.databinding.LayoutHomeBinding;
import cubes.republika.databinding.LayoutSoccerCustomTabBinding;
import cubes.republika.databinding.LayoutTabCustomBinding;
import cubes.republika.domain.GetNavigationUseCase;
import cubes.republika.domain.model.Category;
import cubes.republika.screens.common.BaseFragment;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HomeFragment extends BaseFragment implements GetNavigationUseCase.Listener {

    /**
     * selectedCategoryId 0 means no category is preselected.
     */
    public static HomeFragment newInstance(int selectedCategoryId) {
        Bundle args = new Bundle();
        args.putInt("selectedCategoryId", selectedCategoryId);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private LayoutHomeBinding mBinding;
    private GetNavigationUseCase mGetNavigationUseCase;
    private ScreenNavigator mScreenNavigator;
    /**
     * All categories in navigation order, one tab each. Positions here differ from pager positions
     * once any category has a URL.
     */
    private List<Category> mTabData = new ArrayList<>();
    /**
     * The categories of mTabData without a URL; the adapter holds this same list until setData
     * replaces it.
     */
    private List<Category> mPagerData = new ArrayList<>();
    private ViewPagerAdapter mPagerAdapter;
    /**
     * Index into mPagerData of the page shown last, used to restore the tab after a URL tab is
     * tapped. It stays 0 until a page is selected.
     */
    private int mPagerSelectedPosition;
    private int mSelectedCategoryId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id stays in this field until the first successful load uses it.
        mSelectedCategoryId = requireArguments().getInt("selectedCategoryId", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mBinding = LayoutHomeBinding.inflate(inflater);

        // Create and set adapter to the view pager 2.
        mPagerAdapter = new ViewPagerAdapter(this, mPagerData);
        mBinding.viewPager2.setAdapter(mPagerAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener registered here is removed in onDestroyView, so each view registers once.
        mGetNavigationUseCase = getCompositionRoot().getGetNavigationUseCase();
        mScreenNavigator = getCompositionRoot().getScreenNavigator();

        mGetNavigationUseCase.registerListener(this);
        showLoadingState();
        mGetNavigationUseCase.getNavigationAndNotify();

        mBinding.refresh.setOnClickListener((v) -> {
            mGetNavigationUseCase.getNavigationAndNotify();
            showLoadingState();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callbacks touch mBinding, so the listener is removed together with the binding.
        mGetNavigationUseCase.unregisterListener(this);
        mBinding = null;
    }

    @Override
    public void onGetNavigationSuccess(List<Category> navigation) {
        mTabData = navigation;

        // Only categories without a URL get a pager page; the others open the URL.
        mPagerData = mTabData.stream()
                .filter(category -> category.url().isEmpty())
                .collect(Collectors.toList());

        // Example: for tabs [Home, Video(url), Sport] the pager gets [Home, Sport], so tab 2 maps
        // to page 1.
        mPagerAdapter.setData(mPagerData);

        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);

        // Reload the footer ad whenever a page is selected.
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                loadFooterAd();
            }

        });

        setTabLayout();

        // Select the category requested from the main drawer.
        if (mSelectedCategoryId != 0) {
            // Only ids present in the pager are applied. An id that is not found, or one belonging
            // to a URL category, is ignored and the pager stays where it is.
            mPagerData.stream()
                    .filter(c -> c.id() == mSelectedCategoryId)
                    .findFirst()
                    .ifPresent(c -> showSelectedCategory(c.id()));
            // Cleared so that a later successful refresh keeps the current page instead of jumping
            // back.
            mSelectedCategoryId = 0;
        }
    }

    private void setTabLayout() {
        TabLayout tabLayout = mBinding.tabLayout;
        // Clearing first keeps a repeat load from adding a second set of tabs.
        tabLayout.removeAllTabs();

        for (Category c : mTabData) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(c.name());

            // A category flagged isOI2024 gets a name view and a category with a logo gets an
            // image view, both with the tab padding removed; all others show plain text.
            if (c.isOI2024()) {
                tab.setCustomView(getOISoccerView(c.name()));
                tab.view.setPadding(0, 0, 0, 0);

            } else if (c.logo() != 0) {
                tab.setCustomView(getCustomViewImageCategory(c.logo()));
                tab.view.setPadding(0, 0, 0, 0);
            }

            // TabLayout selects the first tab that is added. The listener is attached only after
            // this loop, so that selection opens no URL.
            tabLayout.addTab(tab);
        }

        // Click listener for selecting fragment in view pager
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs with a URL open it; the others select the matching pager page.
                int position = tab.getPosition();
                // The tab position indexes mTabData, not mPagerData.
                Category c = mTabData.get(position);
                if (!c.url().isEmpty()) {

                    mScreenNavigator.openUrl(c.url());

                    // Restore the tab of the currently shown pager page.
                    int index = mTabData.indexOf(mPagerData.get(mPagerSelectedPosition));
                    // With tabs [Home, Video(url), Sport] on page 1 (Sport), tapping Video opens
                    // its URL; Sport has index 2 in the tab list, so tab 2 is selected again.
                    tabLayout.selectTab(tabLayout.getTabAt(index));
                } else {
                    // The page is found by category equality. For example, tab 2 (Sport) has index
                    // 1 in the pager list, so page 1 is shown.
                    mPagerData.stream()
                            .filter(cc -> cc.equals(c))
                            .findFirst()
                            .ifPresent(cc -> mBinding.viewPager2.setCurrentItem(mPagerData.indexOf(cc)));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselected URL tab opens its link again; a reselected page tab does nothing.
                int position = tab.getPosition();
                Category c = mTabData.get(position);
                if (!c.url().isEmpty()) {
                    mScreenNavigator.openUrl(c.url());
                }
            }
        });


        // Listens to view page 2 so that the appropriate tab can be selected.
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                // Recorded first so that the URL-tab restore in onTabSelected knows which page is
                // shown.
                mPagerSelectedPosition = index;
                Category c = mPagerData.get(index);
                // Selecting the matching tab calls onTabSelected, which finds this same page.
                // Setting the current item again does not loop, because that page is already
                // current.
                mTabData.stream()
                        .filter(cc -> cc.equals(c))
                        .findFirst()
                        .ifPresent(cc -> tabLayout.selectTab(tabLayout.getTabAt(mTabData.indexOf(cc))));
            }
        });
    }

    private View getCustomViewImageCategory(int logo) {
        LayoutTabCustomBinding binding = LayoutTabCustomBinding.inflate(getLayoutInflater());
        binding.image.setImageResource(logo);
        return binding.getRoot();
    }


    private View getOISoccerView(String name) {
        LayoutSoccerCustomTabBinding binding = LayoutSoccerCustomTabBinding.inflate(getLayoutInflater());
        binding.name.setText(name);
        return binding.getRoot();
    }

    private void loadFooterAd() {
        Tools.log("loadFooterAd");

        // Each page change hides the footer but keeps its space; the close icon hides it and
        // removes the space.
        mBinding.footerAdLayout.setVisibility(View.INVISIBLE);

        // X
        mBinding.closeFooterAdIcon.setOnClickListener((v) -> {
            mBinding.footerAdLayout.setVisibility(View.GONE);
        });
    }

    private void showSelectedCategory(int selectedId) {
        // Find the first page with selectedId, or fall back to the page at position 0.

        Category c = mPagerData.stream()
                .filter(cat -> cat.id() == selectedId)
                .findFirst()
                .orElse(mPagerData.get(0));

        // Get position of this fragment from mPagerData
        int position = mPagerData.indexOf(c);
        // For id 7 on the pager [Home 1, News 7], c is News at position 1, and the pager moves
        // there without animation.
        ViewPager2 pager2 = mBinding.viewPager2;
        // Delay so the pager is ready before switching pages.
        pager2.postDelayed(() -> pager2.setCurrentItem(position, false), 100);
    }

    @Override
    public void onGetNavigationFail() {
        // Shows the refresh button; tapping it reloads and returns to the loading state.
        showErrorState();
    }

    private void showLoadingState() {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
    }

    private void showErrorState() {
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

}
