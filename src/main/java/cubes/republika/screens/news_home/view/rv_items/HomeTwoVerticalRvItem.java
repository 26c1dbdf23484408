/*
 * Wraps an ordered pair of news items and a video flag as one home-list entry for the two-column
 * layout, passing all three to the holder's three-argument bind. Identity is the ordered pair of
 * news ids.
 */
package cubes.republika.screens.news_home.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class HomeTwoVerticalRvItem
        implements RvItem<RvListener> {

    private final NewsListItem mData1;
    private final NewsListItem mData2;
    private final boolean mIsVideoCategory;

    public HomeTwoVerticalRvItem(NewsListItem data1, NewsListItem data2, boolean isVideo) {
        mData1 = data1;
        mData2 = data2;
        mIsVideoCategory = isVideo;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_two_vertical_news_item;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> holder) {
        holder.bind(mData1, mData2, mIsVideoCategory);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        // Both ids must match in the same positions, so a pair with ids (1, 2) differs from (2,
        // 1). The video flag is not compared.
        return otherItem instanceof HomeTwoVerticalRvItem &&
                ((HomeTwoVerticalRvItem) otherItem).mData1.id() == mData1.id() &&
                ((HomeTwoVerticalRvItem) otherItem).mData2.id() == mData2.id();
    }

    @Override
    public boolean sameContent(RvItem<RvListener> otherItem) {
        // Always true, so a pair matching by ids is not redrawn, even when its video flag or other
        // fields differ.
        return true;
    }
}
