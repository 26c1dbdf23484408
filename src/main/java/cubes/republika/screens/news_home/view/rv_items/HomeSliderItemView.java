/*
 * Binds one news item inside a horizontal slider and styles it from the SliderSection it belongs
 * to. The section supplies the background, title and date colors. The Video section also turns on
 * the play icon and replaces the category color with the section's header title background color.
 * Row and share clicks go to the listener with the item from the latest bind.
 */
package cubes.republika.screens.news_home.view.rv_items;

import android.graphics.Color;
import android.view.View;

import cubes.republika.databinding.RvHomeSliderItemBinding;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;
import cubes.republika.screens.news_home.view.SliderSection;

public class HomeSliderItemView
        extends BaseRvItemView<RvHomeSliderItemBinding, RvListener>
        implements RvItemView<RvHomeSliderItemBinding, RvListener> {

    /**
     * Holds the item from the latest bind. The click lambdas in the constructor read it at click
     * time and get null before the first bind.
     */
    private NewsListItem mData;

    public HomeSliderItemView(RvHomeSliderItemBinding viewBinding) {
        super(viewBinding);

        viewBinding.getRoot()
                .setOnClickListener(
                        v -> {
                            getListener().onNewsClick(mData);
                        });

        viewBinding.share
                .setOnClickListener(
                        v -> {
                            getListener().onShareNewsClick(mData);
                        });
    }

    @Override
    public void bind(SliderSection section, NewsListItem data) {
        mData = data;

        RvHomeSliderItemBinding binding = getViewBinding();

        // Section colors are applied on every bind, not once, because the same view can be rebound
        // with an item from a different section.
        binding.getRoot().setBackgroundColor(Color.parseColor(section.itemBgColor));
        binding.title.setTextColor(Color.parseColor(section.itemTitleColor));
        binding.date.setTextColor(Color.parseColor(section.itemDateColor));

        ViewUtils.setTitleText(binding.title, mData.title(), mData.isLive());
        ViewUtils.loadImage(binding.image, mData.image());

        // The play icon uses GONE rather than INVISIBLE, so outside the Video section it takes no
        // layout space.
        binding.videoPLay.setVisibility(section == SliderSection.Video ? View.VISIBLE : View.GONE);

        binding.date.setText(data.createdAt());

        NewsListItem.Subcategory subcategory = data.category().subcategory();
        binding.category.setText(subcategory.name());

        String categoryColor = subcategory.color();
        // In the Video section the category text uses headerTitleBgColor instead of the
        // subcategory color, so every video item's category matches the section header. Other
        // sections keep each item's own subcategory color.
        if (section == SliderSection.Video) {
            categoryColor = section.headerTitleBgColor;
        }
        binding.category.setTextColor(Color.parseColor(categoryColor));
    }
}
