/*
 * Turns a HomeNews into the flat list of rows shown on the home screen, with fixed ad slots
 * between content blocks. setData rebuilds the whole list each time and diffs it against the
 * previous list with DiffUtil, so RecyclerView receives only the changes. addSection lays out one
 * titled section.
 */
package cubes.republika.screens.news_home.view;

import androidx.recyclerview.widget.DiffUtil;

import cubes.republika.domain.model.HomeNews;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.ads.AdPosition;
import cubes.republika.screens.ads.GoogleAdsManager;
import cubes.republika.screens.common.rv.BaseRvAdapter;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.common_items.AdRvItem;
import cubes.republika.screens.common.rv.common_items.NewsRvItem;
import cubes.republika.screens.news_home.view.rv_items.HomeFirstRvItem;
import cubes.republika.screens.news_home.view.rv_items.HomeSectionTitleRvItem;
import cubes.republika.screens.news_home.view.rv_items.HomeSliderSectionRvItem;
import cubes.republika.screens.news_home.view.rv_items.HomeTwoVerticalRvItem;
import cubes.republika.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterHomeNews extends BaseRvAdapter {

    public RvAdapterHomeNews(RvListener rvListener, GoogleAdsManager googleAdsManager) {
        super(rvListener, googleAdsManager);
    }

    /**
     * Row order: the large first top item, the TOP ad, the remaining top items in pairs, the
     * recommended slider, the M3 ad, then the sections. The M4 ad and the video slider follow the
     * first section, and the photo slider follows the second.
     */
    public void setData(HomeNews news) {
        List<RvItem<RvListener>> list = new ArrayList<>();

        List<NewsListItem> topList = news.top();
        // Top news
        if (!topList.isEmpty()) {
            // Only the first top item gets the large home layout.
            list.add(new HomeFirstRvItem(topList.get(0)));

            list.add(new AdRvItem(AdPosition.TOP));

            if (topList.size() > 2) {
                // Takes 2 items from top, and it goes up to last pair
                int index = 1;
                // The pre-increment here plus the index++ at the end advance two per pass, pairing
                // (1,2), (3,4), (5,6). With seven top items the rows are pair (1,2), M1, pair
                // (3,4), pair (5,6), M2.
                while (++index < topList.size()) {
                    NewsListItem news1 = topList.get(index - 1);
                    NewsListItem news2 = topList.get(index);

                    list.add(new HomeTwoVerticalRvItem(news1, news2, mIsVideoCategory));

                    // Add ads after the first and the third pair
                    if (index == 2)
                        list.add(new AdRvItem(AdPosition.M1));
                    else if (index == 6)
                        list.add(new AdRvItem(AdPosition.M2));

                    index++;
                }
            }
        }

        // ----------------
        // Recommended slider section
        // ----------------
        if (!news.recommended().isEmpty())
            list.add(new HomeSliderSectionRvItem(SliderSection.Latest, news.recommended()));

        // Added even when the recommended slider is skipped.
        list.add(new AdRvItem(AdPosition.M3));

        // ----------------
        // All sections
        // ----------------
        final List<HomeNews.Section> sections = news.sections();

        for (int i = 0; i < sections.size(); i++) {
            HomeNews.Section currentSection = sections.get(i);
            // Guard required by addSection, which reads item 0.
            if (!currentSection.data().isEmpty())
                addSection(list, currentSection);

            // M4 follows the first section even when that section was empty and skipped.
            if (i == 0)
                list.add(new AdRvItem(AdPosition.M4));

            // The photo slider needs at least two sections to appear.
            if (i == 0 && !news.videos().isEmpty())
                list.add(new HomeSliderSectionRvItem(SliderSection.Video, news.videos()));
            else if (i == 1 && !news.photos().isEmpty())
                list.add(new HomeSliderSectionRvItem(SliderSection.Photo, news.photos()));
        }

        // Dispatch changes
        final DiffUtil.DiffResult diffResult = calculateDiff(mList, list);

        // mList must hold the new list before dispatching, because the notifications make
        // RecyclerView read items from it.
        mList = list;

        diffResult.dispatchUpdatesTo(this);
    }

    /**
     * Needs at least one item. The layout is a title, item 0 large, items 1 and 2 as a pair, then
     * one row per item from 3 on. With exactly 2 items, item 1 is a single row.
     */
    private void addSection(List<RvItem<RvListener>> list, HomeNews.Section section) {
        List<NewsListItem> items;
        list.add(new HomeSectionTitleRvItem(section));

        items = section.data();
        // Uses the category list's first-item row, not the HomeFirstRvItem used for top news.
        list.add(new FirstRvItem(items.get(0), mIsVideoCategory));

        // Remaining items from section
        if (items.size() > 2)
            list.add(new HomeTwoVerticalRvItem(items.get(1), items.get(2), mIsVideoCategory));

        // Single rows start after the pair, or at item 1 when there is no pair.
        items.stream()
                .skip(items.size() > 2 ? 3 : 1)
                .map(item -> new NewsRvItem(item, mIsVideoCategory))
                .forEach(list::add);

    }

}
