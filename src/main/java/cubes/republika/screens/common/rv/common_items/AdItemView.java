/*
 * Row view for the ad layout. It overrides no bind overload, so any bind call reaches the empty
 * defaults and the inflated layout stays as it is.
 */
package cubes.republika.screens.common.rv.common_items;

import cubes.republika.databinding.RvAdItemBinding;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class AdItemView extends BaseRvItemView<RvAdItemBinding, RvListener> implements RvItemView<RvAdItemBinding, RvListener> {
    public AdItemView(RvAdItemBinding viewBinding) {
        super(viewBinding);
    }


}
