/*
 * Abstract base for paged news-list loaders: subclasses fetch a page and notify listeners through
 * the shared Listener, reusing transform to build pagination and list items.
 */
package cubes.republika.domain;

import cubes.republika.common.BaseObservable;
import cubes.republika.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.republika.domain.model.CategoryNewsListData;

public abstract class GetNewsListUseCase extends BaseObservable<GetNewsListUseCase.Listener> {

    protected CategoryNewsListData transform(ResponseCategoryNewsList.Data data) {
        // The second pagination value is true only when the current page equals the last page;
        // current 3 of 5 gives false, 5 of 5 gives true.
        CategoryNewsListData.Pagination pagination = new CategoryNewsListData.Pagination(data.pagination
                .current_page, data.pagination.last_page == data.pagination.current_page);
        return new CategoryNewsListData(pagination,
                NewsMapper.mapToListItems(data.news));
    }

    public abstract void getNewsAndNotify(int page);

    public interface Listener {
        void onGetNewsListSuccess(CategoryNewsListData data);

        void onGetNewsFailed(int page);
    }
}
