/*
 * Menu row for a top-level category. Bind fills the title and forwards a row click to the adapter
 * listener. It shows an expand arrow only when the category has subcategories, and a click on that
 * arrow goes to a separate expand listener.
 */
package cubes.republika.screens.main.menu.rv;

import android.view.View;

import cubes.republika.R;
import cubes.republika.databinding.RvCategoriesCategoryBinding;
import cubes.republika.domain.model.Category;
import cubes.republika.screens.main.menu.RvAdapterMenu;

public class RvItemCategory implements RvItemMenu {

    private final Category mData;
    /**
     * Final and fixed at construction, so changing the arrow direction needs a new item to be
     * bound.
     */
    private final boolean mIsExpanded;
    private final RvAdapterMenu.Listener mListener;
    private final OnExpandListener mExpandListener;

    public RvItemCategory(Category category, boolean isExpanded, RvAdapterMenu.Listener listener, OnExpandListener expandListener) {
        mData = category;
        mIsExpanded = isExpanded;
        mListener = listener;
        mExpandListener = expandListener;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_category;
    }

    @Override
    public void bind(RvAdapterMenu.ViewHolder holder) {
        if (holder.mBinding instanceof RvCategoriesCategoryBinding binding) {
            binding.title.setText(mData.name());
            binding.getRoot().setOnClickListener(v -> mListener.onCategoryClick(mData));
            // Rows are recycled, so both branches reset visibility and enabled state rather than
            // relying on a fresh view.
            if (mData.subcategories().isEmpty()) {
                binding.expandIcon.setVisibility(View.INVISIBLE);
                binding.expandIcon.setEnabled(false);
            } else {
                binding.expandIcon.setVisibility(View.VISIBLE);
                binding.expandIcon.setEnabled(true);
                binding.expandIcon.setOnClickListener(v -> mExpandListener.onExpandClick(mData));
                if (mIsExpanded) {
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_down);
                }
            }
            // Business categories hide the text title and show the logo instead; the two
            // visibilities are always opposite.
            binding.title.setVisibility(mData.isBusiness() ? View.GONE : View.VISIBLE);
            binding.businessLogo.setVisibility(mData.isBusiness() ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnExpandListener {
        void onExpandClick(Category category);
    }
}
