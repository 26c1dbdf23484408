/*
 * Contract between the home news controller and its Android view. The controller pushes content
 * and loading state in, and the view reports user actions through Listener.
 */
package cubes.republika.screens.news_home.view;

import cubes.republika.domain.model.HomeNews;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.domain.model.VideoItem;
import cubes.republika.screens.common.views.ObservableViewMvc;

public interface HomeNewsView extends ObservableViewMvc<HomeNewsView.Listener> {

    interface Listener {
        void onNewsClick(NewsListItem item);

        void onVideoClick(VideoItem item);

        void onShareNewsClick(NewsListItem item);

        void onRefreshClick();
    }

    void bindNews(HomeNews news);

    void showLoading();

    void hideLoading();

    void showRefresh();

    void hideRefresh();

    /**
     * Called on stop to release the layout binding.
     */
    void clearBinding();

}
