/*
 * Drives the search screen by reacting to view events, asking the use case for result pages and
 * telling the view which state to show. A search or refresh requests page 1, and scrolling near
 * the end asks for currentPage + 1 unless the last page is known or a page request is still open.
 * A first page replaces the list, or shows the no-results state when empty, while later pages are
 * appended to both the view and mNewsList. bindView must precede onStart, and onStop unregisters
 * both listeners and clears the view's binding.
 */
package cubes.republika.screens.search;

import cubes.republika.common.analytics.AnalyticsEvent;
import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.common.tools.Tools;
import cubes.republika.domain.model.CategoryNewsListData;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;
import cubes.republika.screens.search.domain.GetSearchResultsUseCase;

import java.util.ArrayList;
import java.util.List;

public class SearchController
		implements
		SearchView.Listener,
		GetSearchResultsUseCase.Listener
{

	private final GetSearchResultsUseCase mGetSearchResultsUseCase;
	private final ScreenNavigator mScreenNavigator;
	private final AnalyticsManager mAnalyticsManager;

	/**
	 * Page number from the last successful response; loadNewPage requests this plus one.
	 */
	private int currentPage = 1;
	/**
	 * Only a success response changes this; searchAndNotify leaves it as it is until the new page
	 * 1 answers.
	 */
	private boolean lastPage = false;
	/**
	 * Set while a next page is in flight so repeated scroll callbacks send only one request. It is
	 * cleared on success or failure of a page above 1, and when a new search starts.
	 */
	private boolean loadingNewPage = false;
	/**
	 * Items loaded so far for the current search, handed whole to openDetails with the clicked
	 * item.
	 */
	private List<NewsListItem> mNewsList = new ArrayList<>();
	private String mSearchTerm;
	private SearchView mView;

	public SearchController(
			GetSearchResultsUseCase getSearchResultsUseCase,
			ScreenNavigator screenNavigator,
			AnalyticsManager analyticsManager
	)
	{
		mGetSearchResultsUseCase = getSearchResultsUseCase;
		mScreenNavigator = screenNavigator;
		mAnalyticsManager = analyticsManager;
	}

	public void onStart()
	{
		mView.registerListener(this);
		mGetSearchResultsUseCase.registerListener(this);
	}

	public void onStop()
	{
		mView.unregisterListener(this);
		mView.clearBinding();

		mGetSearchResultsUseCase.unregisterListener(this);
	}

	public void bindView(SearchView view)
	{
		mView = view;
	}

	@Override
	public void onGetNewsListSuccess(CategoryNewsListData data)
	{
		// A page of 1 or below replaces the results; any higher page is appended, e.g. page 3 adds
		// to the two pages already shown.
		currentPage = data.pagination().page();
		lastPage = data.pagination().lastPage();

		log("Pagination, page: " + currentPage + ", last page: " + lastPage + ", NewsList: " + data.news().size());

		if (currentPage <= 1)
		{
			if (data.news().isEmpty())
			{
				mView.showNoResultsState();
			}
			else
			{
				// Later pages are added to this same list object with addAll.
				mNewsList = data.news(); // Store the original news list
				showNews();
			}
		}
		else
		{
			loadingNewPage = false;

			List<NewsListItem> newsList = data.news();

			// Just bind this new page to adapter
			mView.hideLoadingNewPage();
			mView.bindNewPageNews(newsList);

			// Update the news list with all loaded items so far
			mNewsList.addAll(newsList);
		}
	}

	@Override
	public void onGetNewsFailed(int page)
	{
		log("GetNewsList failed! page: " + page);

		// A failed first page leaves nothing to show, so the refresh button appears; a failed
		// later page only hides the new-page indicator and clears the flag so scrolling can ask
		// again.
		if (page <= 1)
		{
			// Error getting news, show refresh button so the user can retry
			mView.showErrorLoadingState();
		}
		else
		{
			loadingNewPage = false;

			mView.hideLoadingNewPage();
		}
	}

	@Override
	public void onNewsClick(NewsListItem news)
	{
		mScreenNavigator.openDetails(news, mNewsList);
	}

	@Override
	public void onShareNewsClick(NewsListItem news)
	{
		mScreenNavigator.share(news.url());
	}

	@Override
	public void onRefreshClick()
	{
		searchAndNotify();
	}

	private void searchAndNotify()
	{
		currentPage = 1;
		loadingNewPage = false;
		mGetSearchResultsUseCase.getNewsAndNotify(mSearchTerm, 1);
		mView.showLoadingState();
	}

	@Override
	public void loadNewPage()
	{
		// The scroll listener calls this on every scroll event near the end: with currentPage 2
		// and no request open, page 3 is requested once and further calls return here until it
		// answers.
		if (lastPage || loadingNewPage)
		{
			return;
		}

		loadingNewPage = true;
		mView.showLoadingNewPage();

		// Load new page
		int newPage = currentPage + 1;
		log("loadingNewPage: " + newPage);
		mGetSearchResultsUseCase.getNewsAndNotify(mSearchTerm, newPage);
	}

	@Override
	public void onSearchClick(String text)
	{
		// The term is stored before the empty check, so an empty entry still replaces the term a
		// later refresh will search for.
		mSearchTerm = text;
		if (mSearchTerm.isEmpty())
		{
			return;
		}

		mAnalyticsManager.logEvent(AnalyticsEvent.search(mSearchTerm));

		searchAndNotify();
	}

	@Override
	public void onBackPressed()
	{
		mScreenNavigator.onBackClick();
	}

	private void showNews()
	{
		mView.bindNews(mNewsList);
	}

	private void log(String msg) {Tools.log("Search, " + msg);}

}
