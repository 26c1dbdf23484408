/*
 * List entry that pairs one news item with a play-icon flag and binds both into the first-item
 * layout. For diffing, identity is the news id. Content always counts as equal, so an entry with a
 * matching id is treated as unchanged.
 */
package cubes.republika.screens.news_list_category.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class FirstRvItem implements RvItem<RvListener> {

    private final NewsListItem mData;
    private final boolean showPlayIcon;

    public FirstRvItem(NewsListItem data, boolean showPlayIcon) {
        this.mData = data;
        this.showPlayIcon = showPlayIcon;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        // Uses the two-argument bind overload, which FirstNewsItemView overrides. A view class
        // that does not override it will not receive the flag.
        view.bind(mData, showPlayIcon);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> item) {
        // Both the type and the id must match: a VideoRvItem with the same id is still a different
        // item.
        return item instanceof FirstRvItem
                && ((FirstRvItem) item).mData.id() == mData.id();
    }

    @Override
    public boolean sameContent(RvItem<RvListener> item) {
        // Always true, so changes to the title, image or flag under the same id are not reported
        // as content changes.
        return true;
    }

    @Override
    public String toString() {
        return "FirstRvItem{id=" + mData.id() + "}";
    }

    @Override
    public int getLayout() {
        return R.layout.rv_news_list_first_item;
    }
}
