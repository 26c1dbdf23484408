/*
 * Mediates between the home news view and the use case that fetches its content. onStart registers
 * this controller with both, shows the spinner and requests news. Results arrive through
 * onHomeNewsLoaded or onHomeNewsLoadFailed, which keep the last successful HomeNews and bind it.
 * User actions from the view become navigator calls. bindView must run before onStart, and onStop
 * undoes the registrations.
 */
package cubes.republika.screens.news_home;

import cubes.republika.common.analytics.AnalyticsEvent;
import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.common.tools.Tools;
import cubes.republika.domain.GetHomeNewsUseCase;
import cubes.republika.domain.model.HomeNews;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.domain.model.VideoItem;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;
import cubes.republika.screens.news_home.view.HomeNewsView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HomeNewsController implements
        HomeNewsView.Listener,
        GetHomeNewsUseCase.Listener {

    private final GetHomeNewsUseCase mGetHomeNewsUseCase;
    private final ScreenNavigator mScreenNavigator;
    private final AnalyticsManager mAnalyticsManager;

    /**
     * Set by bindView and null until then, so onStart depends on the fragment binding a view
     * first.
     */
    private HomeNewsView mView;
    /**
     * Last successfully loaded content. Null means nothing has loaded yet, which decides how a
     * failure is shown.
     */
    private HomeNews mHomeNews;

    public HomeNewsController(GetHomeNewsUseCase getHomeNewsUseCase, ScreenNavigator screenNavigator, AnalyticsManager analyticsManager) {
        mGetHomeNewsUseCase = getHomeNewsUseCase;
        mScreenNavigator = screenNavigator;
        mAnalyticsManager = analyticsManager;
    }

    public void onStart() {
        mView.registerListener(this);
        mGetHomeNewsUseCase.registerListener(this);

        mView.showLoading();
        mGetHomeNewsUseCase.getNewsAndNotify();
    }

    public void onStop() {
        mView.unregisterListener(this);
        mView.clearBinding();
        mGetHomeNewsUseCase.unregisterListener(this);
    }

    public void bindView(HomeNewsView view) {
        mView = view;
    }

    @Override
    public void onHomeNewsLoaded(HomeNews homeNews) {
        mHomeNews = homeNews;

        showNews();

        // Logged on every successful load, refreshes included.
        mAnalyticsManager.logEvent(AnalyticsEvent.category("Naslovna"));
    }

    @Override
    public void onHomeNewsLoadFailed() {
        Tools.log("GetNewsList failed!");

        // If is first load show refresh
        if (mHomeNews == null) {
            mView.hideLoading();
            mView.showRefresh();
        } else {
            // If we already have news show it!
            showNews();
        }
    }

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        // Builds the list handed to the details screen in this order: top, recommended, photos,
        // then each section's items flattened in section order. Videos are not included.
        List<NewsListItem> allHomeItems = new ArrayList<>();

        allHomeItems.addAll(mHomeNews.top());
        allHomeItems.addAll(mHomeNews.recommended());
        allHomeItems.addAll(mHomeNews.photos());
        allHomeItems.addAll(mHomeNews.sections().stream()
                .flatMap(section -> section.data().stream())
                .collect(Collectors.toList()));

        mScreenNavigator.openDetails(newsListItem, allHomeItems);
    }

    @Override
    public void onVideoClick(VideoItem videoItem) {
        mScreenNavigator.openUrl(videoItem.url);
    }

    @Override
    public void onShareNewsClick(NewsListItem newsListItem) {
        mScreenNavigator.share(newsListItem.url());
    }

    @Override
    public void onRefreshClick() {
        // Retry getting news
        mGetHomeNewsUseCase.getNewsAndNotify();
    }

    /**
     * Binding also hides both the spinner and the refresh button, so a failed refresh that already
     * has news keeps the old content on screen.
     */
    private void showNews() {
        mView.bindNews(mHomeNews);
        mView.hideLoading();
        mView.hideRefresh();
    }

}
