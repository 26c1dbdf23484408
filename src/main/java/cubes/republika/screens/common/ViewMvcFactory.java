/*
 * Builds the screen view implementations, each from the one LayoutInflater given at construction.
 * Callers get back the view interfaces, so the concrete classes stay behind this factory.
 */
package cubes.republika.screens.common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cubes.republika.screens.ads.GoogleAdsManager;
import cubes.republika.screens.comments.CommentsView;
import cubes.republika.screens.comments.CommentsViewImpl;
import cubes.republika.screens.news_details.NewsDetailsView;
import cubes.republika.screens.news_details.NewsDetailsViewImpl;
import cubes.republika.screens.news_home.view.HomeNewsView;
import cubes.republika.screens.news_home.view.HomeNewsViewImpl;
import cubes.republika.screens.news_list_category.view.CategoryNewsListView;
import cubes.republika.screens.news_list_category.view.CategoryNewsListViewImpl;
import cubes.republika.screens.search.SearchView;
import cubes.republika.screens.search.SearchViewImpl;

public class ViewMvcFactory {

    private final LayoutInflater mInflater;

    public ViewMvcFactory(LayoutInflater inflater) {
        mInflater = inflater;
    }

    /**
     * Only the category list and home views take a parent; the video flag and ads manager are
     * passed straight through.
     */
    public CategoryNewsListView getCategoryNewsListView(ViewGroup parent, boolean isVideoCategory, GoogleAdsManager googleAdsManager) {
        return new CategoryNewsListViewImpl(mInflater, parent, isVideoCategory, googleAdsManager);
    }

    /**
     * The ads manager may be null here and for the home view.
     */
    public NewsDetailsView getNewsDetailsView(@Nullable GoogleAdsManager googleAdsManager) {
        return new NewsDetailsViewImpl(mInflater, googleAdsManager);
    }

    public HomeNewsView getHomeNewsView(ViewGroup parent, @Nullable GoogleAdsManager googleAdsManager) {
        return new HomeNewsViewImpl(mInflater, parent, googleAdsManager);
    }

    /**
     * The search view needs only the inflater.
     */
    public SearchView getSearchView() {
        return new SearchViewImpl(mInflater);
    }

    /**
     * All values are passed through unchanged.
     */
    public CommentsView getCommentsView(String newsTitle, int commentsCount, String newsAuthor, String newsCategory, String newsDate) {
        return new CommentsViewImpl(mInflater, newsTitle, commentsCount, newsAuthor, newsCategory, newsDate);
    }
}
