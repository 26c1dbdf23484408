/*
 * Menu row for one MagazineType. Bind sets the logo and background drawables from the enum
 * constant, and on a row click it passes the whole constant to the listener, which can then read
 * its title and web address.
 */
package cubes.republika.screens.main.menu.rv;

import cubes.republika.R;
import cubes.republika.databinding.RvCategoriesMagazineBinding;
import cubes.republika.screens.main.menu.RvAdapterMenu;
import cubes.republika.screens.main.menu.model.MagazineType;

public class RvItemMagazine implements RvItemMenu {

    private final MagazineType mType;
    private final RvAdapterMenu.Listener mListener;

    public RvItemMagazine(MagazineType type, RvAdapterMenu.Listener listener) {
        this.mType = type;
        this.mListener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_magazine;
    }

    @Override
    public void bind(RvAdapterMenu.ViewHolder holder) {
        if (holder.mBinding instanceof RvCategoriesMagazineBinding binding) {
            binding.logo.setImageResource(mType.logo);
            // The background is applied as a resource on the background view, not as an image.
            binding.background.setBackgroundResource(mType.bg);
            binding.getRoot().setOnClickListener(v -> mListener.onMagazineClick(mType));
        }
    }
}
