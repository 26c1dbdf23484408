/*
 * Declares what the list controller can ask of the news list view, such as full rebinds, appending
 * a page and loading states, plus the Listener callbacks through which the view reports clicks,
 * refresh and nearing the end of the list.
 */
package cubes.republika.screens.news_list_category.view;

import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface CategoryNewsListView extends ObservableViewMvc<CategoryNewsListView.Listener> {

    interface Listener {
        void onNewsClick(NewsListItem news);
        void onShareNewsClick(NewsListItem news);
        void onRefreshClick();
        void loadNewPage();
    }

    void bindNews(List<NewsListItem> news);
    void showLoadingState();
    void showErrorLoadingState();
    void bindNewPageNews(List<NewsListItem> news);
    void showLoadingNewPage();
    void hideLoadingNewPage();
    void clearBinding();


}
