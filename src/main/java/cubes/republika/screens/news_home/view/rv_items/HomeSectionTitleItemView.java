/*
 * Shows a home section's title on a bar, and both the title background and the separator line take
 * the section's color.
 */
package cubes.republika.screens.news_home.view.rv_items;

import android.graphics.Color;

import cubes.republika.databinding.RvHomeSectionTitleItemBinding;
import cubes.republika.domain.model.HomeNews;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class HomeSectionTitleItemView
        extends BaseRvItemView<RvHomeSectionTitleItemBinding, RvListener>
        implements RvItemView<RvHomeSectionTitleItemBinding, RvListener> {

    public HomeSectionTitleItemView(RvHomeSectionTitleItemBinding viewBinding) {
        super(viewBinding);
    }

    @Override
    public void bind(HomeNews.Section data) {
        RvHomeSectionTitleItemBinding binding = getViewBinding();
        binding.title.setText(data.title());
        // The color is parsed once and applied to both views, so the title background and the line
        // always match. An unparseable string makes Color.parseColor throw.
        int color = Color.parseColor(data.color());
        binding.title.setBackgroundColor(color);
        binding.line.setBackgroundColor(color);
    }
}
