package cubes.republika.screens.search;

import androidx.recyclerview.widget.DiffUtil;

import cubes.republika.common.tools.Tools;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.BaseRvAdapter;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.common_items.NewsRvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterSearchResultsNewsList extends BaseRvAdapter
{
	public RvAdapterSearchResultsNewsList(RvListener listener)
	{
		super(listener);
	}

	/**
	 * The diff is computed against the old mList, so the swap must come after calculateDiff and
	 * before dispatchUpdatesTo, which makes the RecyclerView read the new items.
	 */
	public void setData(List<NewsListItem> newsList)
	{
		List newList = new ArrayList<>();

		newsList.stream().map(news -> new NewsRvItem(news, mIsVideoCategory)).forEach(newList::add);

		// Calculate the difference and set new list to the adapter
		DiffUtil.DiffResult diffResult = calculateDiff(mList, newList);
		mList = newList; // Now update the data in your Adapter

		Tools.log("setData, count: " + mList.size());

		// Dispatch the update to the adapter to notify the RecyclerView
		diffResult.dispatchUpdatesTo(this);
	}

}
