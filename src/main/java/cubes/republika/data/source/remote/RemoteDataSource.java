/*
 * Wraps the Retrofit NewsApi so callers get results through small listener interfaces instead of
 * Retrofit calls. Each public method builds a Call from mNewsApi and hands it to
 * ApiUtils.callApiData or callApi, which enqueue it and unwrap the response. Some methods add a
 * check that turns an empty list into onFail. Category lists for navigation and menu are kept in
 * two fields after the first non-empty load, so later calls answer without a request. The four
 * paged news-list methods share getNewsList for their empty check.
 */
package cubes.republika.data.source.remote;

import cubes.republika.common.tools.Tools;
import cubes.republika.data.source.remote.networking.ApiUtils;
import cubes.republika.data.source.remote.networking.NewsApi;
import cubes.republika.data.source.remote.networking.model.CategoryApi;
import cubes.republika.data.source.remote.networking.model.CommentApi;
import cubes.republika.data.source.remote.networking.model.ExchangeItem;
import cubes.republika.data.source.remote.networking.model.HoroscopeItem;
import cubes.republika.data.source.remote.networking.model.NewsDetailsApi;
import cubes.republika.data.source.remote.networking.model.WeatherItem;
import cubes.republika.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.republika.data.source.remote.networking.response.ResponseComments;
import cubes.republika.data.source.remote.networking.response.ResponseExchange;
import cubes.republika.data.source.remote.networking.response.ResponseHomeNews;
import cubes.republika.data.source.remote.networking.response.ResponseHoroscope;
import cubes.republika.data.source.remote.networking.response.ResponseNavigation;
import cubes.republika.data.source.remote.networking.response.ResponseNewsDetails;
import cubes.republika.data.source.remote.networking.response.ResponseVideos;
import cubes.republika.data.source.remote.networking.response.ResponseWeather;
import cubes.republika.data.source.remote.networking.response.base.BaseResponse;
import cubes.republika.domain.comments.send.SendCommentData;
import cubes.republika.domain.comments.votes.Vote;

import java.util.List;

import retrofit2.Call;

public class RemoteDataSource {

    private final NewsApi mNewsApi;
    /**
     * Navigation and menu caches are both filled from the same categories endpoint but kept apart,
     * so loading one does not fill the other. Null means not yet loaded.
     */
    private List<CategoryApi> mNavigationItems;
    private List<CategoryApi> mMenuItems;

    /**
     * The NewsApi instance is supplied from outside; this class neither builds nor configures it.
     */
    public RemoteDataSource(NewsApi newsApi) {
        this.mNewsApi = newsApi;
    }

    /**
     * Shared by getNavigation and getMenu. Its onFail takes no message, so callApiData's OnFail
     * overload drops the failure text.
     */
    public interface GetNavigationListener {
        void onSuccess(List<CategoryApi> categoryApiList);
        void onFail();
    }

    public void getNavigation(GetNavigationListener listener) {
        // Served from memory once a non-empty list has been loaded
        if (mNavigationItems != null) {
            listener.onSuccess(mNavigationItems);
            return;
        }
        Call<ResponseNavigation> call = mNewsApi.getCategories();
        // The cache is set only inside the response callback, so a call made before the first
        // response arrives sends its own request. An empty list is reported as a failure and not
        // cached, so the next call asks the server again.
        ApiUtils.callApiData(call, list -> {
            if (!list.isEmpty()) {
                mNavigationItems = list;
                listener.onSuccess(list);
            } else {
                listener.onFail();
            }
        }, listener::onFail);
    }

    public void getMenu(GetNavigationListener listener) {
        // Served from memory once a non-empty list has been loaded
        if (mMenuItems != null) {
            listener.onSuccess(mMenuItems);
            return;
        }
        Call<ResponseNavigation> call = mNewsApi.getCategories();
        // Same flow as getNavigation, but the result is stored in mMenuItems.
        ApiUtils.callApiData(call, list -> {
            if (!list.isEmpty()) {
                mMenuItems = list;
                listener.onSuccess(list);
            } else {
                listener.onFail();
            }
        }, listener::onFail);
    }

    public interface GetCategoryNewsListener {
        void onSuccess(ResponseCategoryNewsList.Data data);
        void onFail();
    }

    /**
     * The id selects the category and page selects the page of results; both are passed unchanged
     * as query parameters.
     */
    public void getCategoryNewsList(int id, int page, GetCategoryNewsListener listener) {
        Call<ResponseCategoryNewsList> call = mNewsApi.getNewsCategoryList(id, page);
        getNewsList(call, listener);
    }

    public void getLatestNews(int page, GetCategoryNewsListener listener) {
        Call<ResponseCategoryNewsList> call = mNewsApi.getLatestNews(page);
        getNewsList(call, listener);
    }

    public void getAuthorNewsList(int id, int page, GetCategoryNewsListener listener) {
        Call<ResponseCategoryNewsList> call = mNewsApi.getAuthorNewsList(id, page);
        getNewsList(call, listener);
    }

    public void getTagNewsList(int id, int page, GetCategoryNewsListener listener) {
        Call<ResponseCategoryNewsList> call = mNewsApi.getTagNewsList(id, page);
        getNewsList(call, listener);
    }

    /**
     * Common path for the category, latest, author and tag lists. callApiData already fails when
     * the data object is null, and this adds a failure when data.news is null or empty. Example: a
     * page that returns news: [] ends in onFail, not onSuccess with an empty list.
     */
    private void getNewsList(Call<ResponseCategoryNewsList> call, GetCategoryNewsListener listener) {
        ApiUtils.callApiData(call, data -> {
            if (data.news == null || data.news.isEmpty()) {
                Tools.log("no news data");
                listener.onFail();
            } else {
                listener.onSuccess(data);
            }
        }, listener::onFail);
    }

    public interface GetVideosListener {
        void onSuccess(ResponseVideos.Data data);
        void onFail();
    }

    public void getVideos(int page, GetVideosListener listener) {
        Call<ResponseVideos> call = mNewsApi.getVideos(page);
        // Same check as getNewsList, applied to data.videos.
        ApiUtils.callApiData(call, data -> {
            if (data.videos == null || data.videos.isEmpty()) {
                Tools.log("no news data");
                listener.onFail();
            } else {
                listener.onSuccess(data);
            }
        }, listener::onFail);
    }

    public interface GetNewsDetailsListener {
        void onSuccess(NewsDetailsApi newsDetailsApi);
        void onFail();
    }

    public void getNewsDetails(int id, GetNewsDetailsListener listener) {
        Call<ResponseNewsDetails> call = mNewsApi.getNewsDetails(id);
        // No extra check here: any non-null data object is passed straight to the listener.
        ApiUtils.callApiData(call, listener::onSuccess, listener::onFail);
    }

    public interface GetHomeNewsListener {
        void onSuccess(ResponseHomeNews.Data data);
        void onFail();
    }

    public void getHomePage(GetHomeNewsListener listener) {
        Call<ResponseHomeNews> call = mNewsApi.getHomeNews();
        ApiUtils.callApiData(call, listener::onSuccess, listener::onFail);
    }

    /**
     * This method does not go through getNewsList, so a response with a null or empty news list
     * still reaches onSuccess. searchTerms is sent without further URL encoding (see NewsApi).
     */
    public void getSearchResultsNewsList(String searchTerms, int page, GetCategoryNewsListener listener) {
        Tools.log("searchTerms: " + searchTerms + ", page: " + page);
        Call<ResponseCategoryNewsList> call = mNewsApi.getSearchResultsNewsList(searchTerms, page);
        ApiUtils.callApiData(call, listener::onSuccess, listener::onFail);
    }

    /**
     * Used by write operations. onFail receives the text that ApiUtils produces: the server's
     * message, the HTTP error body or an exception message.
     */
    public interface BaseListener {
        void onSuccess();
        void onFail(String message);
    }

    public void voteComment(int commentId, Vote vote, BaseListener listener) {
        // Any Vote other than Like is sent as false.
        final boolean like = vote == Vote.Like;
        Call<BaseResponse> call = mNewsApi.voteComment(commentId, like);
        // listener::onFail takes a String, so this resolves to the OnFailMessage overload of
        // callApi and the failure text reaches the listener.
        ApiUtils.callApi(call, listener::onSuccess, listener::onFail);
    }

    public void sendComment(SendCommentData sendCommentData, BaseListener listener) {
        // The five values from sendCommentData map onto the form fields of NewsApi.sendComment in
        // order; commentId is sent as reply_id.
        Call<BaseResponse> call = mNewsApi.sendComment(sendCommentData.newsId(), sendCommentData.commentId(),
                sendCommentData.name(), sendCommentData.email(), sendCommentData.comment());
        ApiUtils.callApi(call, listener::onSuccess, listener::onFail);
    }

    public interface GetCommentsListener {
        void onSuccess(List<CommentApi> comments);
        void onFail();
    }

    public void getComments(int newsId, GetCommentsListener listener) {
        Call<ResponseComments> call = mNewsApi.getComments(newsId);
        // Comments and horoscope are passed through without an empty check, so an empty list
        // counts as success.
        ApiUtils.callApiData(call, listener::onSuccess, listener::onFail);
    }

    public interface GetHoroscopeListener {
        void onSuccess(List<HoroscopeItem> items);
        void onFail();
    }

    public void getHoroscope(GetHoroscopeListener listener) {
        Call<ResponseHoroscope> call = mNewsApi.getHoroscope();
        ApiUtils.callApiData(call, listener::onSuccess, listener::onFail);
    }

    public interface GetExchangeListListener {
        void onSuccess(List<ExchangeItem> items);
        void onFail();
    }

    public void getExchange(GetExchangeListListener listener) {
        Call<ResponseExchange> call = mNewsApi.getExchange();
        // An empty exchange list is logged and reported as a failure. A null list never gets here,
        // because callApiData fails first when data is null.
        ApiUtils.callApiData(call, list -> {
            if (!list.isEmpty()) {
                listener.onSuccess(list);
            } else {
                Tools.log("no exchange data");
                listener.onFail();
            }
        }, listener::onFail);
    }

    public interface GetWeatherListListener {
        void onSuccess(List<WeatherItem> list);
        void onFail();
    }

    public void getWeather(GetWeatherListListener listener) {
        Call<ResponseWeather> call = mNewsApi.getWeather();
        // Same empty check as getExchange, applied to the weather list.
        ApiUtils.callApiData(call, list -> {
            if (!list.isEmpty()) {
                listener.onSuccess(list);
            } else {
                Tools.log("no weather data");
                listener.onFail();
            }
        }, listener::onFail);
    }

}
