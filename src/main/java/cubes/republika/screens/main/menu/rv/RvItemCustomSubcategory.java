/*
 * Menu row for a subcategory that uses its own layout. Bind sets no text, only a row click that
 * reports both the parent category and the subcategory to the adapter listener.
 */
package cubes.republika.screens.main.menu.rv;

import cubes.republika.R;
import cubes.republika.databinding.RvCategoriesCustomSubcategoryBinding;
import cubes.republika.domain.model.Category;
import cubes.republika.screens.main.menu.RvAdapterMenu;

public class RvItemCustomSubcategory implements RvItemMenu {

    private final Category mCategory;
    private final Category.Subcategory mData;
    private final RvAdapterMenu.Listener mListener;

    public RvItemCustomSubcategory(Category category, Category.Subcategory subcategory, RvAdapterMenu.Listener listener) {
        mCategory = category;
        mData = subcategory;
        mListener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_custom_subcategory;
    }

    @Override
    public void bind(RvAdapterMenu.ViewHolder holder) {
        // If the holder was inflated from another layout, the pattern match fails and bind leaves
        // the view untouched.
        if (holder.mBinding instanceof RvCategoriesCustomSubcategoryBinding binding) {
            binding.getRoot().setOnClickListener(v -> mListener.onSubcategoryClick(mCategory, mData));
        }
    }
}
