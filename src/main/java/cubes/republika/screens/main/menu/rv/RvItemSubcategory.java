/*
 * Menu row for a subcategory. Bind shows the subcategory name and, on a row click, passes both the
 * parent category and the subcategory to the adapter listener.
 */
package cubes.republika.screens.main.menu.rv;

import cubes.republika.R;
import cubes.republika.databinding.RvCategoriesSubcategoryBinding;
import cubes.republika.domain.model.Category;
import cubes.republika.screens.main.menu.RvAdapterMenu;

public class RvItemSubcategory implements RvItemMenu {

    /**
     * The parent is kept because onSubcategoryClick takes the category and subcategory as a pair,
     * not the subcategory alone.
     */
    private final Category mCategory;
    private final Category.Subcategory mData;
    private final RvAdapterMenu.Listener mListener;

    public RvItemSubcategory(Category category, Category.Subcategory subcategory, RvAdapterMenu.Listener listener) {
        mCategory = category;
        mData = subcategory;
        mListener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_subcategory;
    }

    @Override
    public void bind(RvAdapterMenu.ViewHolder holder) {
        if (holder.mBinding instanceof RvCategoriesSubcategoryBinding binding) {
            binding.title.setText(mData.name());
            binding.getRoot().setOnClickListener(v -> mListener.onSubcategoryClick(mCategory, mData));
        }
    }
}
