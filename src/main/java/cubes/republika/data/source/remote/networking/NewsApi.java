/*
 * Declares the REST endpoints as a Retrofit interface. Each method maps to a path under api/ and
 * returns a Call that RemoteDataSource enqueues through ApiUtils. Read endpoints use GET with
 * query parameters. Voting posts query parameters, and comment submission posts a form-encoded
 * body. Every return type is a BaseResponse subtype, so ApiUtils can check its status field.
 */
package cubes.republika.data.source.remote.networking;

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

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NewsApi {

    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the path of the
     * configured base URL.
     */
    @GET("api/homepage")
    Call<ResponseHomeNews> getHomeNews();
    @GET("api/latest")
    Call<ResponseCategoryNewsList> getLatestNews(@Query("page") int page);

    @GET("api/categories")
    Call<ResponseNavigation> getCategories();

    @GET("api/category")
    Call<ResponseCategoryNewsList> getNewsCategoryList(@Query("id") int id, @Query("page") int page);

    @GET("api/author")
    Call<ResponseCategoryNewsList> getAuthorNewsList(@Query("id") int id, @Query("page") int page);

    /**
     * The query key is tag, but the value is the int passed in as id.
     */
    @GET("api/tag")
    Call<ResponseCategoryNewsList> getTagNewsList(@Query("tag") int id, @Query("page") int page);

    @GET("api/videos")
    Call<ResponseVideos> getVideos(@Query("page") int page);

    @GET("api/newsdetails")
    Call<ResponseNewsDetails> getNewsDetails(@Query("id") int id);

    /**
     * encoded = true tells Retrofit the value is already URL-encoded, so it is sent exactly as
     * given, and the caller must encode spaces and reserved characters.
     */
    @GET("api/search")
    Call<ResponseCategoryNewsList> getSearchResultsNewsList(@Query(value = "search_parameter", encoded = true) String searchTerms, @Query("page") int page);

    /**
     * Both values go in the query string, with like sent as true or false; the request carries no
     * form fields.
     */
    @POST("api/commentvote")
    Call<BaseResponse> voteComment(@Query("comment") int commentId, @Query("vote") boolean like);

    /**
     * The fields are sent as an application/x-www-form-urlencoded body, and commentId goes out
     * under the name reply_id.
     */
    @FormUrlEncoded
    @POST("api/commentinsert")
    Call<BaseResponse> sendComment(
            @Field("news") int newsId,
            @Field("reply_id") int commentId,
            @Field("name") String name,
            @Field("email") String email,
            @Field("content") String content
    );

    /**
     * The news id is sent under the query key id.
     */
    @GET("api/comments")
    Call<ResponseComments> getComments(@Query("id") int newsId);

    @GET("api/horoscope")
    Call<ResponseHoroscope> getHoroscope();

    @GET("api/exchange")
    Call<ResponseExchange> getExchange();

    @GET("api/weather")
    Call<ResponseWeather> getWeather();

}
