/*
 * Row model for the loading indicator. It carries no data, so binding is empty, and it points to
 * the loading layout.
 */
package cubes.republika.screens.common.rv.common_items;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class LoadingRvItem implements RvItem<RvListener> {
    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {

    }

    @Override
    public boolean sameItem(RvItem<RvListener> other) {
        // Any two loading rows count as the same item, and through sameContent also as the same
        // content, because the class has no state to tell them apart.
        return other instanceof LoadingRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> other) {
        return sameItem(other);
    }

    @LayoutRes
    @Override
    public int getLayout() {
        return R.layout.rv_news_loading_item;
    }
}
