/*
 * Binds two news items side by side, each into its own nested vertical-news layout, and forwards
 * row and share clicks to the listener. The public bind stores each item and renders it through a
 * private overload, and both halves share one isVideo flag that toggles their play icons.
 */
package cubes.republika.screens.news_home.view.rv_items;

import android.graphics.Color;
import android.view.View;

import cubes.republika.databinding.RvHomeTwoVerticalNewsItemBinding;
import cubes.republika.databinding.RvHomeVerticalNewsBinding;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.BaseRvItemView;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class HomeTwoVerticalNewsItemView
        extends BaseRvItemView<RvHomeTwoVerticalNewsItemBinding, RvListener>
        implements RvItemView<RvHomeTwoVerticalNewsItemBinding, RvListener> {

    /**
     * One field per half. The constructor's lambdas read them at click time, so each half reports
     * the item from the latest bind, or null before the first bind.
     */
    private NewsListItem mData1;
    private NewsListItem mData2;

    public HomeTwoVerticalNewsItemView(RvHomeTwoVerticalNewsItemBinding viewBinding) {
        super(viewBinding);

        // Four separate listeners: the root and share button of news1 use mData1, and those of
        // news2 use mData2.
        viewBinding.news1
                .getRoot()
                .setOnClickListener(
                        v -> {
                            getListener().onNewsClick(mData1);
                        });

        viewBinding.news1.share
                .setOnClickListener(
                        v -> {
                            getListener().onShareNewsClick(mData1);
                        });

        viewBinding.news2
                .getRoot()
                .setOnClickListener(
                        v -> {
                            getListener().onNewsClick(mData2);
                        });

        viewBinding.news2.share
                .setOnClickListener(
                        v -> {
                            getListener().onShareNewsClick(mData2);
                        });
    }

    @Override
    public void bind(NewsListItem data1, NewsListItem data2, boolean isVideo) {
        mData1 = data1;
        // Each field is assigned before its half is drawn, and the two halves are handled
        // independently in the same order.
        bind(getViewBinding().news1, mData1, isVideo);

        mData2 = data2;
        bind(getViewBinding().news2, mData2, isVideo);
    }

    /**
     * Renders one half. The same steps run for both nested bindings, so a layout change in one
     * half must also fit the other.
     */
    private void bind(RvHomeVerticalNewsBinding binding, NewsListItem data, boolean isVideoCategory) {
        ViewUtils.setTitleText(binding.title, data.title(), data.isLive());
        ViewUtils.loadImage(binding.image, data.image());

        // The flag applies to the whole pair, so both play icons are shown or both are hidden.
        // GONE removes the icon from layout.
        binding.videoPLay.setVisibility(isVideoCategory ? View.VISIBLE : View.GONE);
        binding.date.setText(data.createdAt());

        NewsListItem.Subcategory subcategory = data.category().subcategory();
        binding.category.setText(subcategory.name());
        binding.category.setTextColor(Color.parseColor(subcategory.color()));
    }
}
