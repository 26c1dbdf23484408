/*
 * Row model for a news teaser. It wraps a NewsListItem together with a flag for the play icon, and
 * on bind it hands both to the view's two-argument bind overload.
 */
package cubes.republika.screens.common.rv.common_items;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class NewsRvItem implements RvItem<RvListener> {
    private final NewsListItem mData;
    private final boolean showPlayIcon;


    public NewsRvItem(NewsListItem newsListItem, boolean showPlayIcon) {
        mData = newsListItem;
        this.showPlayIcon = showPlayIcon;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
        view.bind(mData, showPlayIcon);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> other) {
        // Identity is the news id. A NewsRvItem never matches a row of another type.
        return other instanceof NewsRvItem && ((NewsRvItem) other).mData.id() == mData.id();
    }

    @Override
    public boolean sameContent(RvItem<RvListener> other) {
        // Always true, so a row whose id matches counts as unchanged even when its title, image or
        // play flag differ.
        return true;
    }

    @LayoutRes
    @Override
    public int getLayout() {
        return R.layout.rv_news_list_item;
    }

    @Override
    public String toString() {
        return "NewsRvItem{" +
                "id=" + mData.id() +
                '}';
    }
}
