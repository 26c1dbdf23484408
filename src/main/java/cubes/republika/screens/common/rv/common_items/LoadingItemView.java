/*
 * Row view for the loading indicator layout. It adds nothing to the base class, so every bind
 * overload stays the empty default and the layout shows as inflated.
 */
package cubes.republika.screens.common.rv.common_items;

import cubes.republika.databinding.RvNewsLoadingItemBinding;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class LoadingItemView extends BaseRvItemView<RvNewsLoadingItemBinding, RvListener> implements RvItemView<RvNewsLoadingItemBinding, RvListener> {
    public LoadingItemView(RvNewsLoadingItemBinding binding) {
        super(binding);
    }
}
