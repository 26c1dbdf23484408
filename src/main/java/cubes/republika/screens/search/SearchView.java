/*
 * Contract between the search view and its controller: Listener carries user actions up, and the
 * other methods let the controller switch between loading, error, no-results and result states or
 * append a page.
 */
package cubes.republika.screens.search;

import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.views.ObservableViewMvc;

import java.util.List;

public interface SearchView extends ObservableViewMvc<SearchView.Listener>
{
	interface Listener
	{
		void onNewsClick(NewsListItem news);
		/**
		 * Called repeatedly while the list is scrolled near its end, so the implementer must drop
		 * repeats.
		 */
		void loadNewPage();
		void onShareNewsClick(NewsListItem news);
		void onRefreshClick();
		void onSearchClick(String text);
		void onBackPressed();
	}

	void bindNews(List<NewsListItem> newsList);
	void bindNewPageNews(List<NewsListItem> news);
	void showLoadingState();
	void showLoadingNewPage();
	void hideLoadingNewPage();
	void showErrorLoadingState();
	void clearBinding();
	void showNoResultsState();
}
