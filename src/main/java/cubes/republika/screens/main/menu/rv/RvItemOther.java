/*
 * Menu row for an OtherType entry. It shows the entry's title and reports the constant to the
 * listener on a row click, so every OtherType entry shares one layout.
 */
package cubes.republika.screens.main.menu.rv;

import cubes.republika.R;
import cubes.republika.databinding.RvCategoriesOtherBinding;
import cubes.republika.screens.main.menu.RvAdapterMenu;
import cubes.republika.screens.main.menu.model.OtherType;

public class RvItemOther implements RvItemMenu {

    private final OtherType mType;
    private final RvAdapterMenu.Listener mListener;

    public RvItemOther(OtherType type, RvAdapterMenu.Listener listener) {
        this.mType = type;
        this.mListener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_other;
    }

    @Override
    public void bind(RvAdapterMenu.ViewHolder holder) {
        if (holder.mBinding instanceof RvCategoriesOtherBinding binding) {
            // The text comes from the enum constant's title field, not from string resources.
            binding.title.setText(mType.title);
            binding.getRoot().setOnClickListener(v -> mListener.onOtherClick(mType));
        }
    }
}
