/*
 * List entry for one video in the nested list; RvAdapterVideo.setData creates one per news item.
 * Identity is the news id. Content always counts as equal, so changes under the same id are not
 * reported.
 */
package cubes.republika.screens.news_list_category.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class VideoRvItem implements RvItem<RvListener> {

    private final NewsListItem mData;

    public VideoRvItem(NewsListItem data) {
        this.mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        // Uses the single-item bind overload, which VideoItemView overrides.
        view.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        return item instanceof VideoRvItem
                && ((VideoRvItem) item).mData.id() == mData.id();
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        // Always true, so a changed title or image under an unchanged id does not trigger a rebind
        // through the diff.
        return true;
    }

    @Override
    public String toString() {
        return "HomeVideoRvItem{" +
                "id=" + mData.id() +
                '}';
    }

    @Override
    public int getLayout() {
        return R.layout.rv_video_item;
    }
}
