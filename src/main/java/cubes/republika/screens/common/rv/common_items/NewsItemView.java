/*
 * Row view for a news teaser. bind stores the item and fills in the title, image, date, play icon
 * and subcategory label. The click handlers set in the constructor pass the last bound item to the
 * listener.
 */
package cubes.republika.screens.common.rv.common_items;

import android.graphics.Color;
import android.view.View;

import cubes.republika.databinding.RvNewsListItemBinding;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class NewsItemView extends BaseRvItemView<RvNewsListItemBinding, RvListener> implements RvItemView<RvNewsListItemBinding, RvListener> {

    private NewsListItem mData;

    public NewsItemView(RvNewsListItemBinding viewBinding) {
        super(viewBinding);

        // Both handlers read mData when the row is clicked, not when the handler is set. A
        // recycled row therefore reports the item bound to it last, and a click before any bind
        // passes null.
        viewBinding.getRoot().setOnClickListener(v -> getListener().onNewsClick(mData));
        viewBinding.share.setOnClickListener(view -> getListener().onShareNewsClick(mData));
    }

    @Override
    public void bind(NewsListItem data, boolean showPlayIcon) {
        mData = data;
        RvNewsListItemBinding binding = getViewBinding();

        ViewUtils.setTitleText(binding.title, mData.title(), mData.isLive());
        ViewUtils.loadImage(binding.image, data.image());

        binding.videoPLay.setVisibility(showPlayIcon ? View.VISIBLE : View.GONE);
        binding.date.setText(data.createdAt());


        NewsListItem.Subcategory subcategory = data.category().subcategory();

        binding.category.setText(subcategory.name());
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // subcategory color must be in a form such as #RRGGBB.
        binding.category.setTextColor(Color.parseColor(subcategory.color()));


    }
}
