/*
 * Binds one news item into the first-item home layout and forwards clicks on the whole row or its
 * share button to the listener. The click lambdas are registered once in the constructor, and bind
 * only swaps the item they report, so the view can be rebound with new data without registering
 * them again. The title, image, date, subcategory name and subcategory color all come from the
 * bound NewsListItem.
 */
package cubes.republika.screens.news_home.view.rv_items;

import android.graphics.Color;

import cubes.republika.databinding.RvHomeNewsFirstItemBinding;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class HomeFirstNewsItemView
        extends BaseRvItemView<RvHomeNewsFirstItemBinding, RvListener>
        implements RvItemView<RvHomeNewsFirstItemBinding, RvListener> {

    /**
     * Holds the item from the latest bind call. It is null until bind runs, so a click before then
     * passes null to the listener.
     */
    private NewsListItem mData;

    public HomeFirstNewsItemView(RvHomeNewsFirstItemBinding viewBinding) {
        super(viewBinding);

        // The lambdas read mData when the click happens, not when they are created, so each click
        // reports the item bound most recently.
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
    public void bind(NewsListItem data) {
        mData = data;

        RvHomeNewsFirstItemBinding binding = getViewBinding();

        ViewUtils.setTitleText(binding.title, mData.title(), mData.isLive());
        ViewUtils.loadImage(binding.image, mData.image());

        binding.date.setText(data.createdAt());

        NewsListItem.Subcategory subcategory = data.category().subcategory();
        binding.category.setText(subcategory.name());
        // Color.parseColor throws IllegalArgumentException if the subcategory color string is not
        // a recognised color, so that string must be in a format it accepts.
        binding.category.setTextColor(Color.parseColor(subcategory.color()));
    }
}
