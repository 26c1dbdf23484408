/*
 * Factory for screen controllers, use cases and view factories, built on an
 * ActivityCompositionRoot. Shared services (data sources, analytics, ads, voted comments,
 * notifications) come from the activity root and thus from the application root. Every use case,
 * controller, CommentsManager, ViewMvcFactory and UMP is newly constructed on each call.
 * getCategoryNewsListController picks a list use case from its flags and id.
 * getNewsDetailsController requires the host activity to implement
 * NewsDetailsController.OnSelectedNewsListener.
 */
package cubes.republika.common.di;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.common.notifications.NotificationsHelperMain;
import cubes.republika.data.source.local.LocalDataSource;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.domain.GetCategoryNewsListUseCase;
import cubes.republika.domain.GetHomeNewsUseCase;
import cubes.republika.domain.GetLatestNewsUseCase;
import cubes.republika.domain.GetNavigationUseCase;
import cubes.republika.domain.GetNewsDetailsUseCase;
import cubes.republika.domain.GetNewsListUseCase;
import cubes.republika.domain.GetVideosUseCase;
import cubes.republika.domain.comments.CommentsManager;
import cubes.republika.domain.comments.GetCommentsUseCase;
import cubes.republika.domain.comments.send.SendCommentUseCase;
import cubes.republika.domain.comments.votes.VoteCommentUseCase;
import cubes.republika.domain.comments.votes.VotedCommentsObservable;
import cubes.republika.domain.model.Category;
import cubes.republika.screens.ads.GoogleAdsManager;
import cubes.republika.screens.ads.UMP;
import cubes.republika.screens.comments.CommentsController;
import cubes.republika.screens.common.ViewMvcFactory;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;
import cubes.republika.screens.exchange_list.domain.GetExchangeListUseCase;
import cubes.republika.screens.horoscope.domain.GetHoroscopeUseCase;
import cubes.republika.screens.news_details.NewsDetailsController;
import cubes.republika.screens.news_home.HomeNewsController;
import cubes.republika.screens.news_list_category.CategoryNewsListController;
import cubes.republika.screens.search.SearchController;
import cubes.republika.screens.search.domain.GetSearchResultsUseCase;
import cubes.republika.screens.tag.domain.GetAuthorNewsListUseCase;
import cubes.republika.screens.tag.domain.GetTagNewsListUseCase;
import cubes.republika.screens.weather.domain.GetWeatherUseCase;

public class ControllerCompositionRoot {

    private final ActivityCompositionRoot mActivityCompositionRoot;

    public ControllerCompositionRoot(ActivityCompositionRoot activityCompositionRoot) {
        mActivityCompositionRoot = activityCompositionRoot;
    }

    private FragmentActivity getActivity() {
        return mActivityCompositionRoot.getActivity();
    }

    /**
     * The activity also serves as the Context for layout inflation.
     */
    private Context getContext() {
        return getActivity();
    }

    private RemoteDataSource getRemoteDataSource() {
        return mActivityCompositionRoot.getRemoteDataSource();
    }

    public GetNavigationUseCase getGetNavigationUseCase() {
        return mActivityCompositionRoot.getNavigationUseCase();
    }

    /**
     * Public, and it is also the fallback branch when a category list is chosen.
     */
    public GetCategoryNewsListUseCase getCategoryNewsListUseCase(int id) {
        return new GetCategoryNewsListUseCase(getRemoteDataSource(), id);
    }

    public ScreenNavigator getScreenNavigator() {
        return mActivityCompositionRoot.getScreenNavigator();
    }

    public ViewMvcFactory getViewMvcFactory() {
        return new ViewMvcFactory(getLayoutInflater());
    }

    /**
     * The inflater comes from the activity context, so inflated views pick up the activity's
     * theme.
     */
    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(getContext());
    }

    public LocalDataSource getLocalDataSource() {
        return mActivityCompositionRoot.getLocalDataSource();
    }

    /**
     * The same categoryId is read as a tag id, an author id or a category id, depending on the two
     * flags.
     */
    public CategoryNewsListController getCategoryNewsListController(String categoryName,
                                                                    int categoryId,
                                                                    boolean shouldDisplayTagList,
                                                                    boolean shouldDisplayAuthorList) {
        // Order sets precedence: the tag flag first, then the author flag, then the special ids
        // LATEST_ID and VIDEOS_ID, and otherwise a plain category. For example, with
        // shouldDisplayTagList true and categoryId equal to LATEST_ID, a tag list for that id is
        // still built. With both flags true, the author flag is ignored.
        GetNewsListUseCase getNewsListUseCase = shouldDisplayTagList ? getTagNewsListUseCase(categoryId) :
                shouldDisplayAuthorList ? getAuthorNewsListUseCase(categoryId) :
                categoryId == Category.LATEST_ID ? getLatestNewsUseCase() :
                categoryId == Category.VIDEOS_ID ? getVideoNewsUseCase() :
                        getCategoryNewsListUseCase(categoryId);
        // Only the list source varies between cases. The name and navigator are passed the same
        // way each time.
        return new CategoryNewsListController(categoryName, getNewsListUseCase, getScreenNavigator());
    }

    private GetNewsListUseCase getAuthorNewsListUseCase(int authorId) {
        return new GetAuthorNewsListUseCase(getRemoteDataSource(), authorId);
    }

    private GetNewsListUseCase getVideoNewsUseCase() {
        return new GetVideosUseCase(getRemoteDataSource());
    }

    private GetNewsListUseCase getLatestNewsUseCase() {
        return new GetLatestNewsUseCase(getRemoteDataSource());
    }

    /**
     * The result is assigned to a GetNewsListUseCase in the conditional above, so this concrete
     * type must be a subtype of it.
     */
    private GetTagNewsListUseCase getTagNewsListUseCase(int idTag) {
        return new GetTagNewsListUseCase(getRemoteDataSource(), idTag);
    }

    public NewsDetailsController getNewsDetailsController(int newsId) {
        // The cast throws ClassCastException here, at construction, if the host activity does not
        // implement OnSelectedNewsListener.
        return new NewsDetailsController(
                getGetNewsDetailsUseCase(newsId),
                getScreenNavigator(),
                getAnalyticsManager(),
                getCommentsManager(newsId),
                (NewsDetailsController.OnSelectedNewsListener) getActivity());
    }

    /**
     * A new CommentsManager is built on each call. The details and comments screens for one news
     * id therefore get separate managers, while vote state is shared through the single
     * VotedCommentsObservable.
     */
    private CommentsManager getCommentsManager(int newsId) {
        return new CommentsManager(
                getGetCommentsUseCase(newsId),
                getVoteCommentUseCase(),
                getVotedCommentsObservable()
        );
    }

    private VotedCommentsObservable getVotedCommentsObservable() {
        return mActivityCompositionRoot.getVotedCommentsObservable();
    }

    /**
     * Voting uses both sources: the remote one to send the vote and the local one, which the
     * observable also reads.
     */
    private VoteCommentUseCase getVoteCommentUseCase() {
        return new VoteCommentUseCase(getRemoteDataSource(), getLocalDataSource());
    }

    /**
     * The use case is fixed to newsId when it is constructed, so each details screen needs its
     * own.
     */
    private GetNewsDetailsUseCase getGetNewsDetailsUseCase(int newsId) {
        return new GetNewsDetailsUseCase(getRemoteDataSource(), getLocalDataSource(), newsId);
    }

    /**
     * The home and search controllers each get a new use case and navigator, and they share the
     * one AnalyticsManager.
     */
    public HomeNewsController getHomeNewsController() {
        return new HomeNewsController(
                getHomeNewsUseCase(),
                getScreenNavigator(),
                getAnalyticsManager()
        );
    }

    public AnalyticsManager getAnalyticsManager() {
        return mActivityCompositionRoot.getAnalyticsManager();
    }

    private GetHomeNewsUseCase getHomeNewsUseCase() {
        return new GetHomeNewsUseCase(getRemoteDataSource());
    }

    public SearchController getSearchController() {
        return new SearchController(
                getGetSearchResultsUseCase(),
                getScreenNavigator(),
                getAnalyticsManager()
        );
    }

    private GetSearchResultsUseCase getGetSearchResultsUseCase() {
        return new GetSearchResultsUseCase(getRemoteDataSource());
    }

    /**
     * newsId is passed both to the controller and, through getCommentsManager, to a new comments
     * use case for the same news.
     */
    public CommentsController getCommentsController(int newsId) {
        return new CommentsController(
                newsId,
                getScreenNavigator(),
                getCommentsManager(newsId)
        );
    }

    private GetCommentsUseCase getGetCommentsUseCase(int newsId) {
        return new GetCommentsUseCase(newsId, getRemoteDataSource(), getLocalDataSource());
    }

    /**
     * Each use case is fixed to one news id and one parent comment id, so a new one is needed per
     * reply target.
     */
    public SendCommentUseCase getSendCommentUseCase(int newsId, int parentCommentId) {
        return new SendCommentUseCase(newsId, parentCommentId, getRemoteDataSource());
    }

    /**
     * The horoscope, exchange list and weather use cases each take only the remote source and are
     * built fresh on each call.
     */
    public GetHoroscopeUseCase getHoroscopeUseCase() {
        return new GetHoroscopeUseCase(getRemoteDataSource());
    }

    public GetExchangeListUseCase getExchangeListUseCase() {
        return new GetExchangeListUseCase(getRemoteDataSource());
    }

    public GetWeatherUseCase getGetWeatherUseCase() {
        return new GetWeatherUseCase(getRemoteDataSource());
    }

    public GoogleAdsManager getGoogleAdsManager() {
        return mActivityCompositionRoot.getGoogleAdsManager();
    }

    /**
     * A new UMP is built on the activity on each call, so none is shared between screens.
     */
    public UMP getUMP() {
        return new UMP(getActivity());
    }
    
    /**
     * Returns the application-wide helper through the activity root.
     */
    public NotificationsHelperMain getNotificationsHelper() {
        return mActivityCompositionRoot.getNotificationsHelper();
    }
}
