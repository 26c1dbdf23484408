/*
 * Footer row of the menu that wires four social-link icons to their own listener callbacks. It
 * holds no data beyond the adapter listener.
 */
package cubes.republika.screens.main.menu.rv;

import cubes.republika.R;
import cubes.republika.databinding.RvCategoriesFooterBinding;
import cubes.republika.screens.main.menu.RvAdapterMenu;

public class RvItemFooter implements RvItemMenu {

    private final RvAdapterMenu.Listener mListener;

    public RvItemFooter(RvAdapterMenu.Listener listener) {
        mListener = listener;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_categories_footer;
    }

    @Override
    public void bind(RvAdapterMenu.ViewHolder holder) {
        // Each icon maps to exactly one callback; a binding of another type leaves the view
        // without handlers.
        if (holder.mBinding instanceof RvCategoriesFooterBinding binding) {
            binding.fb.setOnClickListener(v -> mListener.onFbClick());
            binding.insta.setOnClickListener(v -> mListener.onInstagramClick());
            binding.twitter.setOnClickListener(v -> mListener.onTwitterClick());
            binding.tiktok.setOnClickListener(v -> mListener.onTikTokClick());
        }
    }
}
