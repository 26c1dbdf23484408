/*
 * Binds one news item into the first-item row: the title with its live marker, the image, the play
 * icon, the date and the subcategory name in the subcategory's own color. The click and share
 * listeners are attached once in the constructor and read the data field only when tapped. A
 * recycled row therefore reports the item from its latest bind, and a tap before any bind passes
 * null.
 */
package cubes.republika.screens.news_list_category.view.rv_items;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import cubes.republika.databinding.RvNewsListFirstItemBinding;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class FirstNewsItemView
        extends BaseRvItemView<RvNewsListFirstItemBinding, RvListener>
        implements RvItemView<RvNewsListFirstItemBinding, RvListener> {

    /**
     * Written by bind and read by both click lambdas at tap time, so it must be replaced on every
     * bind for clicks to match what is shown.
     */
    private NewsListItem data;

    public FirstNewsItemView(@NonNull RvNewsListFirstItemBinding binding) {
        super(binding);
        binding.getRoot().setOnClickListener(v -> getListener().onNewsClick(data));
        binding.share.setOnClickListener(v -> getListener().onShareNewsClick(data));
    }

    @Override
    public void bind(NewsListItem data, boolean showPlayIcon) {
        this.data = data;
        RvNewsListFirstItemBinding binding = getViewBinding();

        ViewUtils.setTitleText(binding.title, this.data.title(), this.data.isLive());
        ViewUtils.loadImage(binding.image, this.data.image());
        // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
        binding.videoPLay.setVisibility(showPlayIcon ? View.VISIBLE : View.GONE);
        binding.date.setText(data.createdAt());
        NewsListItem.Subcategory subcategory = data.category().subcategory();
        binding.category.setText(subcategory.name());
        // Color.parseColor throws IllegalArgumentException when the string is not a color it can
        // parse, such as "#RRGGBB" or a named color.
        binding.category.setTextColor(Color.parseColor(subcategory.color()));
    }
}
