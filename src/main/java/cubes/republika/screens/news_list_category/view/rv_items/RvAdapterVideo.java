/*
 * Adapter for the horizontal video list. setData wraps each news item in a VideoRvItem, diffs the
 * new list against the current one, and dispatches only the resulting inserts, removals, moves and
 * changes.
 */
package cubes.republika.screens.news_list_category.view.rv_items;

import androidx.recyclerview.widget.DiffUtil;

import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.BaseRvAdapter;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterVideo extends BaseRvAdapter {

    public RvAdapterVideo(RvListener listener) {
        super(listener);
    }

    public void setData(List<NewsListItem> data) {
        List<RvItem<RvListener>> newList = new ArrayList<>();
        data.stream().map(VideoRvItem::new).forEach(newList::add);
        // The diff has to run before mList is replaced, because it compares old and new.
        // Dispatching after the swap means the callbacks read the new list.
        DiffUtil.DiffResult result = calculateDiff(mList, newList);
        mList = newList;
        result.dispatchUpdatesTo(this);
    }
}
