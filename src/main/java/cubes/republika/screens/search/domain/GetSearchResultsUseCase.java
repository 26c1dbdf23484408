/*
 * Fetches one page of search results from the remote source and turns the response into
 * CategoryNewsListData for its listeners. It keeps the latest requested term so that responses for
 * an older term are dropped, while responses for the same term but an older page still go through.
 * Failures report the requested page number so listeners can tell a first-page failure from a
 * later one.
 */
package cubes.republika.screens.search.domain;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.republika.domain.NewsMapper;
import cubes.republika.domain.model.CategoryNewsListData;

public class GetSearchResultsUseCase extends BaseObservable<GetSearchResultsUseCase.Listener>
{

	private final RemoteDataSource mRemoteDataSource;
	private String mSearchTerm;

	public GetSearchResultsUseCase(RemoteDataSource remoteDataSource)
	{
		mRemoteDataSource = remoteDataSource;
	}

	/**
	 * Results go to every listener registered when the response arrives. If none is registered at
	 * that point, or a search for another term was sent since, the response is dropped.
	 */
	public void getNewsAndNotify(String searchTerm, int page)
	{
		// Stored before the request goes out, so any response arriving after a newer call compares
		// against the newer term.
		mSearchTerm = searchTerm;
		mRemoteDataSource.getSearchResultsNewsList(searchTerm, page, new RemoteDataSource.GetCategoryNewsListener()
		{
			@Override
			public void onSuccess(ResponseCategoryNewsList.Data data)
			{
				if (!searchTerm.equals(mSearchTerm)) return;
				for (Listener listener : getListeners())
				{
					listener.onGetNewsListSuccess(transform(data));
				}
			}

			@Override
			public void onFail()
			{
				if (!searchTerm.equals(mSearchTerm)) return;
				for (Listener listener : getListeners())
				{
					listener.onGetNewsFailed(page);
				}
			}
		});
	}

	private CategoryNewsListData transform(ResponseCategoryNewsList.Data data)
	{
		int currentPage = data.pagination.current_page;
		// current_page 3 with last_page 3 marks the last page; 2 of 3 does not.
		boolean isLastPage = data.pagination.last_page == currentPage;

		CategoryNewsListData.Pagination pagination = new CategoryNewsListData.Pagination(currentPage, isLastPage);
		return new CategoryNewsListData(pagination, NewsMapper.mapToListItems(data.news));
	}

	public interface Listener
	{
		void onGetNewsListSuccess(CategoryNewsListData data);
		void onGetNewsFailed(int page);
	}

}
