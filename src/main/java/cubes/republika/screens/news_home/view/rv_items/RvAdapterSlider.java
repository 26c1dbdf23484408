/*
 * Adapter for the horizontal slider: it turns a section's news list into HomeSliderRvItem entries
 * and updates the displayed rows with a DiffUtil diff instead of a full refresh.
 */
package cubes.republika.screens.news_home.view.rv_items;

import androidx.recyclerview.widget.DiffUtil;

import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.BaseRvAdapter;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.news_home.view.SliderSection;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterSlider extends BaseRvAdapter {

    public RvAdapterSlider(RvListener listener) {
        super(listener);
    }

    public void setData(SliderSection section, List<NewsListItem> data) {
        // A raw List is used so that it can be passed to calculateDiff and stored in mList. Every
        // entry gets the same section.
        List newList = new ArrayList<>();
        data.stream()
                .map(it -> new HomeSliderRvItem(section, it))
                .forEach(newList::add);

        // The diff must be computed before mList is replaced, because it compares the old list
        // with the new one. An empty data list produces removal of every old row.
        DiffUtil.DiffResult diff = calculateDiff(mList, newList);

        mList = newList;

        // Updates are dispatched after mList holds the new list, so when DiffUtil issues the
        // adapter's notify calls, the adapter already reports the new contents.
        diff.dispatchUpdatesTo(this);
    }
}
