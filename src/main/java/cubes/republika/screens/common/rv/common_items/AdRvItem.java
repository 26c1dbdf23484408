/*
 * Row model for an ad slot, keyed by its AdPosition. Binding does nothing, and the row points to
 * the ad layout.
 */
package cubes.republika.screens.common.rv.common_items;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.screens.ads.AdPosition;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class AdRvItem implements RvItem<RvListener> {
    public final AdPosition mAdPosition;

    public AdRvItem(AdPosition adPosition) {
        mAdPosition = adPosition;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> view) {
    }

    @Override
    public boolean sameItem(RvItem<RvListener> other) {
        // Two ad rows are the same item only when they hold the same AdPosition reference,
        // compared with ==. An ad row never matches a row of another type.
        return other instanceof AdRvItem && ((AdRvItem) other).mAdPosition == mAdPosition;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> other) {
        // Returns true without checking anything, so once sameItem matches, the ad row always
        // counts as unchanged.
        return true;
    }

    @LayoutRes
    @Override
    public int getLayout() {
        return R.layout.rv_ad_item;
    }
}
