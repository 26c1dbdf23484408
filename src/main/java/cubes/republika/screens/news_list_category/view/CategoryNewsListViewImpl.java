/*
 * Implements the news list view over a layout binding holding a RecyclerView with a linear layout
 * and the category adapter, a swipe-to-refresh container and a refresh button. User actions,
 * adapter clicks and scrolling near the end are forwarded to the registered listener, while the
 * bind and state methods set the spinner and refresh button and hand items to the adapter.
 */
package cubes.republika.screens.news_list_category.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.republika.R;
import cubes.republika.databinding.LayoutNewsListBinding;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.ads.GoogleAdsManager;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.views.BaseObservableView;

import java.util.List;

public class CategoryNewsListViewImpl extends BaseObservableView<CategoryNewsListView.Listener> implements CategoryNewsListView, RvListener {

    private LayoutNewsListBinding mBinding;
    private final RvAdapterCategoryNewsList mRvAdapter;
    private final GoogleAdsManager mGoogleAdsManager;

    public CategoryNewsListViewImpl(LayoutInflater inflater, ViewGroup container, boolean isVideoCategory, GoogleAdsManager adsManager){
        mGoogleAdsManager = adsManager;
        mBinding = LayoutNewsListBinding.inflate(inflater, container, false);
        setRootView(mBinding.getRoot());
        // The view passes itself as the adapter's RvListener, so row clicks come back through
        // onNewsClick and onShareNewsClick.
        mRvAdapter = new RvAdapterCategoryNewsList(this, isVideoCategory, adsManager);

        RecyclerView rv = mBinding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(mRvAdapter);

        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // With 30 rows and row 26 the last visible, 26 + 4 reaches 30 and a page is
                // requested; this fires on every scroll event in that range, and the controller
                // drops the repeats.
                int totalCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // request the next page when close to the end of the list
                if (lastVisibleItem + 4 >= totalCount) {
                    getListener().loadNewPage();
                }
            }
        });

        // The button and the swipe gesture both end up in onRefreshClick, which reloads page 1.
        mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());
        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefresh.setOnRefreshListener(() -> getListener().onRefreshClick());
    }

    @Override
    public void bindNews(List<NewsListItem> news) {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refresh.setVisibility(View.GONE);
        // An empty list leaves the adapter's rows unchanged, but the sticky ad still loads.
        mRvAdapter.setData(news);
        // show sticky ad
        mGoogleAdsManager.loadStickyAd(mBinding.layoutStickyAd);
    }

    @Override
    public void bindNewPageNews(List<NewsListItem> news) {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refresh.setVisibility(View.GONE);
        mRvAdapter.addNewPage(news);
    }

    @Override
    public void showLoadingNewPage(){
        mRvAdapter.showLoadingNewPage();
    }

    @Override
    public void hideLoadingNewPage(){
        mRvAdapter.hideLoadingNewPage();
    }

    @Override
    public void showLoadingState(){
        // Only the swipe spinner marks loading; the list keeps whatever rows it already shows.
        mBinding.swipeRefresh.setRefreshing(true);
        mBinding.refresh.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingState() {
        mBinding.swipeRefresh.setRefreshing(false);
        // Besides swiping, the refresh button is the way out of the error state.
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearBinding() {
        // Drops the reference to the layout binding; the controller calls this from onStop right
        // after unregistering as listener.
        mBinding = null;
    }

    @Override
    public void onNewsClick(NewsListItem news) {
        getListener().onNewsClick(news);
    }

    @Override
    public void onShareNewsClick(NewsListItem news) {
        getListener().onShareNewsClick(news);
    }
}
