/*
 * Pairs a SliderSection with one NewsListItem as an entry in the slider adapter and passes both to
 * the holder's two-argument bind. Identity is loose, and content equality is decided by the
 * section and the news id.
 */
package cubes.republika.screens.news_home.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;
import cubes.republika.screens.news_home.view.SliderSection;

public class HomeSliderRvItem
        implements RvItem<RvListener> {

    private final SliderSection mSection;
    private final NewsListItem mData;

    public HomeSliderRvItem(SliderSection section, NewsListItem data) {
        mSection = section;
        mData = data;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_slider_item;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> holder) {
        holder.bind(mSection, mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        // Any two slider entries count as the same item regardless of data, so whether a row
        // changed is left to sameContent.
        return otherItem instanceof HomeSliderRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> otherItem) {
        if (otherItem instanceof HomeSliderRvItem) {
            HomeSliderRvItem other = (HomeSliderRvItem) otherItem;
            // The section is compared by reference, and the news is compared only by id. Example:
            // the same Video section with ids 12 and 12 is equal, while ids 12 and 13 are not.
            return mSection == other.mSection &&
                    other.mData.id() == mData.id();
        }
        return false;
    }
}
