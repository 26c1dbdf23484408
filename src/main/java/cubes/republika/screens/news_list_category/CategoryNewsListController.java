/*
 * Drives a paged news list for one category: it asks the use case for page 1 on start or refresh
 * and for the following page when the view asks, and on each result either replaces the shown list
 * or appends new items to it. The view and the use case both call back into this object, so
 * bindView must come before onStart, and onStop undoes the listener registrations that onStart
 * made. currentPage, lastPage and loadingNewPage are set from results and guard later page
 * requests.
 */
package cubes.republika.screens.news_list_category;

import cubes.republika.common.tools.Tools;
import cubes.republika.domain.GetNewsListUseCase;
import cubes.republika.domain.model.CategoryNewsListData;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;
import cubes.republika.screens.news_list_category.view.CategoryNewsListView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CategoryNewsListController implements CategoryNewsListView.Listener, GetNewsListUseCase.Listener {

    private final GetNewsListUseCase mGetNewsListUseCase;
    private final String mCategoryName;
    private CategoryNewsListView mView;
    private final ScreenNavigator mScreenNavigator;
    /**
     * Page of the last successful result; loadNewPage asks for one more, so a page that failed is
     * asked for again on the next scroll.
     */
    private int currentPage = 1;
    private boolean lastPage = false, loadingNewPage = false;
    private List<NewsListItem> mNewsList = new ArrayList<>();

    public CategoryNewsListController( String categoryName, GetNewsListUseCase getNewsListUseCase,
                                       ScreenNavigator screenNavigator) {
        mCategoryName = categoryName;
        mGetNewsListUseCase = getNewsListUseCase;
        mScreenNavigator = screenNavigator;
    }

    public void bindView(CategoryNewsListView view){
        mView = view;
    }

    public void onStart(){
        mView.registerListener(this);
        mGetNewsListUseCase.registerListener(this);
        // A new view starts empty, so it loads page 1, whose result replaces the list.
        currentPage = 1;
        mGetNewsListUseCase.getNewsAndNotify(currentPage);
        mView.showLoadingState();
    }

    public void onStop(){
        mView.unregisterListener(this);
        mView.clearBinding();
        mGetNewsListUseCase.unregisterListener(this);
    }

    @Override
    public void onGetNewsListSuccess(CategoryNewsListData newsListData) {
        currentPage = newsListData.pagination().page();
        lastPage = newsListData.pagination().lastPage();
        log("Pagination, page: " + currentPage + ", last page: " + lastPage + ", NewsList: " + newsListData.news().size());
        // A result for page 1 or less replaces the list, later pages are appended. For example, if
        // page 2 brings 20 items and 3 of their ids are already shown, only 17 are bound and
        // added, and the log reports 3 duplicates.
        if (currentPage <= 1) {
            mNewsList = newsListData.news();
            showNews();
        } else {
            loadingNewPage = false;
            List<NewsListItem> allNewsList = newsListData.news();
            List<NewsListItem> list = allNewsList.stream().filter(item -> mNewsList.stream()
                    .noneMatch(shownItem -> shownItem.id() == item.id())).collect(Collectors.toList());
            log("Duplicate: " + (allNewsList.size() - list.size()));
            mView.hideLoadingNewPage();
            mView.bindNewPageNews(list);
            mNewsList.addAll(list);
        }
    }

    @Override
    public void onGetNewsFailed(int page) {
        log("GetNewsList failed! page: " + page);
        // A failed first page shows the error state only when nothing is shown yet; otherwise the
        // existing items are bound again, which also stops the refresh spinner in the view.
        if (page <= 1) {
            if (mNewsList.isEmpty()) {
                mView.showErrorLoadingState();
            } else {
                mView.bindNews(mNewsList);
            }
        } else {
            // Clearing the flag lets the next scroll ask for the same page again.
            loadingNewPage = false;
            mView.hideLoadingNewPage();
        }
    }

    @Override
    public void onNewsClick(NewsListItem news) {
        mScreenNavigator.openDetails(news, mNewsList);
    }

    @Override
    public void onShareNewsClick(NewsListItem news) {
        mScreenNavigator.share(news.url());
    }

    @Override
    public void onRefreshClick() {
        currentPage = 1;
        mGetNewsListUseCase.getNewsAndNotify(currentPage);
        mView.showLoadingState();
    }

    @Override
    public void loadNewPage() {
        // Scroll events keep calling this near the end of the list, so the flag blocks a second
        // request while one is in flight, and lastPage blocks requests after the final page.
        if (lastPage || loadingNewPage) {
            return;
        }
        loadingNewPage = true;
        mView.showLoadingNewPage();
        int nextPage = currentPage + 1;
        log("loadingNewPage: " + nextPage);
        mGetNewsListUseCase.getNewsAndNotify(nextPage);
    }

    private void showNews() {
        mView.bindNews(mNewsList);
    }

    private void log(String message) {
        Tools.log(mCategoryName + ", " + message);
    }

}
