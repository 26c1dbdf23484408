/*
 * Turns a list of news into related-news rows and animates the change. The first news becomes a
 * FirstRvItem and the rest become NewsRvItem rows, so four news give one FirstRvItem plus three
 * NewsRvItem. The diff is computed against the old list, mList is replaced, and then the updates
 * are dispatched.
 */
package cubes.republika.screens.news_details;

import androidx.recyclerview.widget.DiffUtil;

import cubes.republika.common.tools.Tools;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.common.rv.BaseRvAdapter;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.common_items.NewsRvItem;
import cubes.republika.screens.news_list_category.view.rv_items.FirstRvItem;

import java.util.ArrayList;
import java.util.List;

public class RvAdapterRelatedNews extends BaseRvAdapter {

        public RvAdapterRelatedNews(RvListener listener) {
                super(listener);
        }

        public void setData(List<NewsListItem> newsList) {
                // An empty list leaves the current rows untouched.
                if (newsList.isEmpty()) return;
                List items = new ArrayList<>();
                items.add(new FirstRvItem(newsList.get(0), mIsVideoCategory));
                newsList.stream()
                        .skip(1)
                        .map(news -> new NewsRvItem(news, mIsVideoCategory))
                        .forEach(items::add);
                DiffUtil.DiffResult diff = calculateDiff(mList, items);
                // mList is swapped before dispatch so the adapter reports the new size when it is
                // notified.
                mList = items;
                Tools.log("Related setData, count: " + mList.size());
                diff.dispatchUpdatesTo(this);
        }
}
