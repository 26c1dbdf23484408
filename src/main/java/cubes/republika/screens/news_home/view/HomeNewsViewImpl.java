/*
 * Inflates the news list layout, wires a RecyclerView to RvAdapterHomeNews, and forwards item
 * clicks, refresh button taps and the pull-to-refresh gesture to the registered listener. Content
 * goes to the adapter, and loading state is shown with the swipe-refresh spinner.
 */
package cubes.republika.screens.news_home.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.republika.R;
import cubes.republika.databinding.LayoutNewsListBinding;
import cubes.republika.domain.model.HomeNews;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.ads.GoogleAdsManager;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.views.BaseObservableView;

public class HomeNewsViewImpl extends BaseObservableView<HomeNewsView.Listener> implements HomeNewsView, RvListener {

    private final RvAdapterHomeNews mRvAdapter;
    private final GoogleAdsManager mGoogleAdsManager;
    private LayoutNewsListBinding mBinding;

    public HomeNewsViewImpl(LayoutInflater inflater, ViewGroup container, GoogleAdsManager googleAdsManager) {
        mGoogleAdsManager = googleAdsManager;
        mBinding = LayoutNewsListBinding.inflate(inflater, container, false);
        setRootView(mBinding.getRoot());

        // This view is the adapter's RvListener, so item clicks come back through onNewsClick and
        // onShareNewsClick below.
        mRvAdapter = new RvAdapterHomeNews(this, googleAdsManager);

        RecyclerView rv = mBinding.recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(mRvAdapter);

        // The refresh button and the swipe gesture both report the same onRefreshClick.
        mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());

        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefresh.setOnRefreshListener(() -> getListener().onRefreshClick());
    }

    @Override
    public void bindNews(HomeNews news) {
        mRvAdapter.setData(news);

        // The sticky ad is loaded on every bind, so each refresh requests it again.
        mGoogleAdsManager.loadStickyAd(mBinding.layoutStickyAd);
    }

    @Override
    public void showLoading() {
        mBinding.swipeRefresh.setRefreshing(true);
        // Hiding the refresh button here keeps the spinner and the button from showing together.
        hideRefresh();
    }

    @Override
    public void hideLoading() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefresh() {
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRefresh() {
        mBinding.refresh.setVisibility(View.GONE);
    }

    @Override
    public void clearBinding() {
        // After this, methods that touch mBinding can no longer be used on this instance. The
        // fragment creates a new view when it rebuilds its layout.
        mBinding = null;
    }

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        getListener().onNewsClick(newsListItem);
    }

    @Override
    public void onShareNewsClick(NewsListItem newsListItem) {
        getListener().onShareNewsClick(newsListItem);
    }

}
