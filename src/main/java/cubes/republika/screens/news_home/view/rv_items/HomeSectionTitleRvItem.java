/*
 * Wraps a HomeNews.Section as a section-title list entry and passes it to the holder's bind, which
 * renders the heading. Identity depends on the section's own equals method.
 */
package cubes.republika.screens.news_home.view.rv_items;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.domain.model.HomeNews;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.base_items.RvItemView;

public class HomeSectionTitleRvItem implements RvItem<RvListener> {

    private final HomeNews.Section mSection;

    public HomeSectionTitleRvItem(HomeNews.Section section) {
        mSection = section;
    }

    @Override
    public int getLayout() {
        return R.layout.rv_home_section_title_item;
    }

    @Override
    public void bind(RvItemView<? extends ViewBinding, RvListener> holder) {
        holder.bind(mSection);
    }

    @Override
    public boolean sameItem(RvItem<RvListener> otherItem) {
        if (otherItem instanceof HomeSectionTitleRvItem) {
            HomeSectionTitleRvItem other = (HomeSectionTitleRvItem) otherItem;
            // Matching delegates entirely to HomeNews.Section.equals, so whatever that method
            // compares decides whether two title entries are the same item.
            return other.mSection.equals(mSection);
        }
        return false;
    }

    @Override
    public boolean sameContent(RvItem<RvListener> otherItem) {
        // Always true, so a title entry that matches by equals is never treated as changed.
        return true;
    }

    @Override
    public String toString() {
        return "SectionTitle{" +
                "title=" + mSection +
                '}';
    }
}
