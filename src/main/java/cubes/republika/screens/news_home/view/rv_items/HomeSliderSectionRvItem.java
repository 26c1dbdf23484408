/*
 * Wraps a SliderSection and its list of news items as one home-list entry that the slider-section
 * holder renders as a whole horizontal block. Any two such entries are the same item, and
 * sameContent decides whether the block must be rebound by comparing the section and the ordered
 * news ids.
 */
package cubes.republika.screens.news_home.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;
import cubes.republika.screens.news_home.view.SliderSection;

import java.util.List;

public class HomeSliderSectionRvItem
        implements RvItem<RvListener> {

    private final SliderSection mSection;
    private final List<NewsListItem> mData;

    public HomeSliderSectionRvItem(SliderSection section, List<NewsListItem> data) {
        mSection = section;
        mData = data;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_slider_section_item;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> holder) {
        holder.bind(mSection, mData);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        // Any HomeSliderSectionRvItem matches any other, so a block is never seen as removed and
        // re-added; only a change in content triggers a rebind.
        return otherItem instanceof HomeSliderSectionRvItem;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> otherItem) {
        if (otherItem instanceof HomeSliderSectionRvItem) {
            HomeSliderSectionRvItem other = (HomeSliderSectionRvItem) otherItem;

            // The section is compared by reference. A different section means different content
            // even if the news lists are identical.
            if (mSection != other.mSection) {
                return false;
            }

            // The size check comes before the loop, so the index loop never reads past the end of
            // the shorter list.
            if (mData.size() != other.mData.size()) {
                return false;
            }

            // Ids are compared by position, so the same ids in a different order count as changed.
            // Example: [5, 7] against [5, 8] fails at index 1, and [5, 7] against [7, 5] fails at
            // index 0.
            for (int i = 0; i < mData.size(); i++) {
                NewsListItem news = mData.get(i);
                NewsListItem otherNews = other.mData.get(i);
                if (news.id() != otherNews.id()) {
                    return false;
                }
            }

            return true;
        }
        return false;
    }
}
