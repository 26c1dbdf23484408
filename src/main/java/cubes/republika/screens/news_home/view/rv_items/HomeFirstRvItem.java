/*
 * Wraps one NewsListItem as a list entry for the first-news layout and passes that item to the
 * holder's single-argument bind. Two entries count as the same item when their news ids match.
 */
package cubes.republika.screens.news_home.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class HomeFirstRvItem
        implements RvItem<RvListener> {

    private final NewsListItem mData;

    public HomeFirstRvItem(NewsListItem data) {
        mData = data;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> holder) {
        holder.bind(mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        // Identity is the news id compared with ==. Another HomeFirstRvItem with the same id
        // matches even if its title or image changed.
        return otherItem instanceof HomeFirstRvItem &&
                ((HomeFirstRvItem) otherItem).mData.id() == mData.id();
    }

    @Override
    public boolean sameContent(RvItem<RvListener> otherItem) {
        // Always true, so an entry that matches by id is never treated as changed, and edits to
        // other fields are not redrawn through this check.
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_news_first_item;
    }

    @Override
    public String toString() {
        return "HomeFirstRvItem{" +
                "id=" + mData.id() +
                '}';
    }
}
