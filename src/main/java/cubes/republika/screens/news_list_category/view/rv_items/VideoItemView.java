/*
 * Binds one news item into a video row: a plain title, the image, the date and the subcategory
 * name in its color. A tap on the root reports the item from the latest bind through the listener.
 */
package cubes.republika.screens.news_list_category.view.rv_items;

import android.graphics.Color;

import androidx.annotation.NonNull;

import cubes.republika.databinding.RvVideoItemBinding;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class VideoItemView
        extends BaseRvItemView<RvVideoItemBinding, RvListener>
        implements RvItemView<RvVideoItemBinding, RvListener> {

    /**
     * Set by bind and read by the click lambda at tap time; it is null until the first bind.
     */
    private NewsListItem data;

    public VideoItemView(@NonNull RvVideoItemBinding binding) {
        super(binding);
        binding.getRoot().setOnClickListener(v -> getListener().onNewsClick(data));
    }

    @Override
    public void bind(NewsListItem data) {
        this.data = data;
        RvVideoItemBinding binding = getViewBinding();

        // Set directly, without the live marker that ViewUtils.setTitleText adds in the first-item
        // row.
        binding.title.setText(this.data.title());
        ViewUtils.loadImage(binding.image, this.data.image());
        binding.date.setText(data.createdAt());
        NewsListItem.Subcategory subcategory = data.category().subcategory();
        binding.category.setText(subcategory.name());
        // Color.parseColor throws IllegalArgumentException when the subcategory color cannot be
        // parsed.
        binding.category.setTextColor(Color.parseColor(subcategory.color()));
    }
}
