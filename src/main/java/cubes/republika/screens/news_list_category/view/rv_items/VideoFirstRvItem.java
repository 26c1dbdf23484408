/*
 * List entry that carries the whole video list as a single row of rv_video_first_item. Any two
 * entries of this type count as the same item. Their content counts as equal only when both lists
 * have the same ids in the same order, so edits to other fields under unchanged ids go unreported.
 */
package cubes.republika.screens.news_list_category.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;

import java.util.List;

public class VideoFirstRvItem implements RvItem<RvListener> {

    private final List<NewsListItem> mData;

    public VideoFirstRvItem(List<NewsListItem> data) {
        this.mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        // Uses the list overload of bind, which VideoFirstItemView overrides.
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Type alone decides identity, so a new video list is matched to the old entry instead of
        // being treated as a removal plus an insertion.
        return item instanceof VideoFirstRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        if (!(item instanceof VideoFirstRvItem))
            return false;

        VideoFirstRvItem other = (VideoFirstRvItem) item;
        // The size check keeps the loop within the other list's bounds. For example, 3 items
        // against 4 returns false without comparing any ids.
        if (mData.size() != other.mData.size())
            return false;

        for (int i = 0; i < mData.size(); i++) {
            NewsListItem me = mData.get(i), them = other.mData.get(i);
            // Compares by position, so [1, 2] against [2, 1] returns false.
            if (me.id() != them.id())
                return false;
        }

        return true;
    }

    @Override
    public String toString() {
        return "HomeVideoRvItem{" +
                "data=" + mData +
                '}';
    }

    @Override
    public int getLayout() {
        return R.layout.rv_video_first_item;
    }
}
