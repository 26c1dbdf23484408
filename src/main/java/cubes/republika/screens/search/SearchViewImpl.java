/*
 * Shows search results in a RecyclerView built from an inflated layout binding and forwards user
 * input to the registered SearchView.Listener. The search button and the keyboard's search action
 * both read the text field and send it on, and item clicks arrive from the adapter through
 * RvListener. The state methods set the visibility of the progress bar, refresh button and
 * no-results message to match each state, and hand list data to the adapter.
 */
package cubes.republika.screens.search;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.republika.databinding.LayoutSearchBinding;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.views.BaseObservableView;

import java.util.Collections;
import java.util.List;

public class SearchViewImpl extends BaseObservableView<SearchView.Listener>
		implements
		SearchView,
		RvListener
{

	private final RvAdapterSearchResultsNewsList mRvAdapter;
	/**
	 * Set to null by clearBinding; none of the view methods may be called after that.
	 */
	private LayoutSearchBinding mBinding;

	public SearchViewImpl(LayoutInflater layoutInflater)
	{
		mRvAdapter = new RvAdapterSearchResultsNewsList(this);

		mBinding = LayoutSearchBinding.inflate(layoutInflater);

		ViewUtils.setStatusBarPadding(mBinding.toolbar.getRoot());
		ViewUtils.setNavigationBarPadding(mBinding.getRoot());

		setRootView(mBinding.getRoot());

		RecyclerView recyclerView = mBinding.recyclerView;
		// Kept final so the scroll listener below can read its item count and last visible
		// position.
		final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(mRvAdapter);

		// Load new page when you're close to the bottom of the list
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
			{
				super.onScrolled(recyclerView, dx, dy);

				// With 20 items and a threshold of 4, loading is requested once position 16 is the
				// last visible one (16 + 4 >= 20), and again on each later scroll event, so the
				// controller drops repeats.
				int totalItemCount = layoutManager.getItemCount();
				int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

				// Start loading before the last item appears
				int threshold = 4;

				// Check if the last visible item is within the threshold of the end of the list
				if (lastVisibleItem + threshold >= totalItemCount)
				{
					// Load next page
					getListener().loadNewPage();
				}
			}
		});

		// Set Click listeners
		mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());
		mBinding.toolbar.back.setOnClickListener(v -> getListener().onBackPressed());
		mBinding.search.setOnClickListener(v -> onSearchClick());

		mBinding.toolbar.title.setText("Pretraga");
		// Returning true only for IME_ACTION_SEARCH consumes that action; any other action is left
		// to the default handling.
		mBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH)
			{
				// Handle the IME action here
				onSearchClick();
				return true;
			}
			return false;
		});
	}

	private void onSearchClick()
	{
		// The text is sent untrimmed, so a field holding only spaces passes the controller's empty
		// check.
		getListener().onSearchClick(mBinding.editText.getText().toString());
	}

	@Override
	public void bindNews(List<NewsListItem> newsList)
	{
		mBinding.progressBar.setVisibility(GONE);
		mBinding.refresh.setVisibility(GONE);
		mBinding.noResultsMsg.setVisibility(GONE);

		// Replaces the whole adapter list; the adapter diffs it against the old one and dispatches
		// the changes.
		mRvAdapter.setData(newsList);
	}

	@Override
	public void showNoResultsState()
	{
		mBinding.progressBar.setVisibility(GONE);
		mBinding.refresh.setVisibility(GONE);
		mBinding.noResultsMsg.setVisibility(VISIBLE);

		// An empty list removes the previous results from the RecyclerView.
		mRvAdapter.setData(Collections.emptyList());
	}

	@Override
	public void showLoadingState()
	{
		mBinding.progressBar.setVisibility(VISIBLE);
		mBinding.refresh.setVisibility(GONE);
		mBinding.noResultsMsg.setVisibility(GONE);
	}

	@Override
	public void showErrorLoadingState()
	{
		mBinding.progressBar.setVisibility(GONE);
		mBinding.refresh.setVisibility(VISIBLE);
		mBinding.noResultsMsg.setVisibility(GONE);
	}

	@Override
	public void bindNewPageNews(List<NewsListItem> newPageNews)
	{
		mBinding.progressBar.setVisibility(GONE);
		mBinding.refresh.setVisibility(GONE);

		// Appends instead of replacing, and leaves the no-results message untouched.
		mRvAdapter.addNewPage(newPageNews);
	}

	@Override
	public void showLoadingNewPage()
	{
		mRvAdapter.showLoadingNewPage();
	}

	@Override
	public void hideLoadingNewPage()
	{
		mRvAdapter.hideLoadingNewPage();
	}

	@Override
	public void clearBinding()
	{
		// Called from the controller's onStop; afterwards any method using the binding would hit
		// null.
		mBinding = null;
	}

	@Override
	public void onNewsClick(NewsListItem item)
	{
		// Adapter item callbacks are passed to the listener unchanged.
		getListener().onNewsClick(item);
	}

	@Override
	public void onShareNewsClick(NewsListItem news)
	{
		getListener().onShareNewsClick(news);
	}

}
