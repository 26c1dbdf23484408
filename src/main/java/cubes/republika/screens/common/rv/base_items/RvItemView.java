/*
 * Contract for a row view: it exposes its binding and offers empty default bind overloads, one per
 * data shape. Each row view overrides only the overload its item calls. If an item calls an
 * overload that its view does not override, the call does nothing.
 */
package cubes.republika.screens.common.rv.base_items;

import androidx.viewbinding.ViewBinding;

import cubes.republika.domain.model.HomeNews;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.views.ObservableViewMvc;
import cubes.republika.screens.news_home.view.SliderSection;

import java.util.List;

public interface RvItemView<Binding extends ViewBinding, Listener> extends ObservableViewMvc<Listener> {

    Binding getViewBinding();

    default void bind(NewsListItem newsListItem) {
    }

    default void bind(List<NewsListItem> newsListItems) {
    }

    default void bind(NewsListItem data1, NewsListItem data2, boolean isVideo) {
    }

    default void bind(NewsListItem data, boolean showPlayIcon) {

    }

    default void bind(SliderSection sliderSection, NewsListItem newsListData) {

    }

    default void bind(SliderSection sliderSection, List<NewsListItem> newsListData) {

    }

    default void bind(HomeNews.Section categorySection) {

    }
}
