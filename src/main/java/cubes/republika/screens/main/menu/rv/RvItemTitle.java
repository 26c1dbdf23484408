/*
 * Section heading row that only sets its text. It has no click handler, so headings do not react
 * to taps.
 */
package cubes.republika.screens.main.menu.rv;

import cubes.republika.R;
import cubes.republika.databinding.RvCategoriesTitleBinding;
import cubes.republika.screens.main.menu.RvAdapterMenu;

public class RvItemTitle implements RvItemMenu {

    private final String mTitle;

    /**
     * Stored and set again on every bind, so a recycled view always shows this item's text.
     */
    public RvItemTitle(String title) {
        this.mTitle = title;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_title;
    }

    @Override
    public void bind(RvAdapterMenu.ViewHolder holder) {
        if (holder.mBinding instanceof RvCategoriesTitleBinding binding) {
            binding.title.setText(mTitle);
        }
    }
}
