/*
 * Turns a news list into RecyclerView rows for the category screen: a header block, a top ad, an
 * optional two-item row, then single rows with ads in between, in a video or a normal layout
 * chosen by the flag given at construction. setData builds the whole row list anew, diffs it
 * against the current rows and dispatches the changes, so each call replaces the rows rather than
 * appending to them.
 */
package cubes.republika.screens.news_list_category.view;

import androidx.recyclerview.widget.DiffUtil;

import cubes.republika.common.tools.Tools;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.ads.AdPosition;
import cubes.republika.screens.ads.GoogleAdsManager;
import cubes.republika.screens.common.rv.BaseRvAdapter;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.rv.base_items.RvItem;
import cubes.republika.screens.common.rv.common_items.AdRvItem;
import cubes.republika.screens.common.rv.common_items.NewsRvItem;
import cubes.republika.screens.news_home.view.rv_items.HomeTwoVerticalRvItem;
import cubes.republika.screens.news_list_category.view.rv_items.FirstRvItem;
import cubes.republika.screens.news_list_category.view.rv_items.VideoFirstRvItem;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RvAdapterCategoryNewsList extends BaseRvAdapter {

    public RvAdapterCategoryNewsList(RvListener rvListener, boolean isVideoCategory, GoogleAdsManager adsManager) {
        super(rvListener, isVideoCategory, adsManager);
    }

    public void setData(List<NewsListItem> news) {
        // An empty list keeps the current rows as they are.
        if(news.isEmpty()) return;
        List<RvItem<RvListener>> rvItemList = new ArrayList<>();
        if(mIsVideoCategory){
            rvItemList.add(new VideoFirstRvItem(news.stream().limit(5).collect(Collectors.toList())));
            rvItemList.add(new AdRvItem(AdPosition.TOP));
            if(news.size() >= 7)
                rvItemList.add(new HomeTwoVerticalRvItem(news.get(5), news.get(6), mIsVideoCategory));

            // Video layout: items 0 to 4 form the header, 5 and 6 the pair, and single rows start
            // at 7, or after the header when there is no pair.
            List<NewsListItem> restList = news.subList(news.size() < 7 ? Math.min(news.size(), 5) : 7, news.size());
            // Ads go before single rows 0, 4, 8 and 12 of the rest. For example, a video list of 6
            // items gets the header of items 0 to 4, the top ad, no pair, then M1 and item 5.
            for(int i = 0; i < restList.size(); i++){
                if(i == 0){
                    rvItemList.add(new AdRvItem(AdPosition.M1));
                } else if(i == 4){
                    rvItemList.add(new AdRvItem(AdPosition.M2));
                } else if(i == 8){
                    rvItemList.add(new AdRvItem(AdPosition.M3));
                } else if(i == 12){
                    rvItemList.add(new AdRvItem(AdPosition.M4));
                }
                NewsListItem newsItem = restList.get(i);
                rvItemList.add(new NewsRvItem(newsItem, mIsVideoCategory));
            }

        } else {
            rvItemList.add(new FirstRvItem(news.get(0), mIsVideoCategory));
            rvItemList.add(new AdRvItem(AdPosition.TOP));
            if(news.size() >= 3)
                rvItemList.add(new HomeTwoVerticalRvItem(news.get(1), news.get(2), mIsVideoCategory));

            // Normal layout: item 0 is the header, 1 and 2 the pair, and single rows start at 3,
            // or at 1 when there is no pair.
            List<NewsListItem> restList = news.subList(news.size() < 3 ? 1 : 3, news.size());
            // With 10 items: header of item 0, top ad, pair of items 1 and 2, M1, items 3 to 6,
            // M2, items 7 to 9, twelve rows in all.
            for(int i = 0; i < restList.size(); i++){
                if(i == 0){
                    rvItemList.add(new AdRvItem(AdPosition.M1));
                } else if(i == 4){
                    rvItemList.add(new AdRvItem(AdPosition.M2));
                } else if(i == 8){
                    rvItemList.add(new AdRvItem(AdPosition.M3));
                } else if(i == 12){
                    rvItemList.add(new AdRvItem(AdPosition.M4));
                }
                NewsListItem newsItem = restList.get(i);
                rvItemList.add(new NewsRvItem(newsItem, mIsVideoCategory));
            }
        }

        // The diff is taken before mList is replaced and dispatched only after, so the adapter
        // already holds the new rows when it is notified of the changes.
        DiffUtil.DiffResult diff = calculateDiff(mList, rvItemList);
        mList = rvItemList;
        Tools.log("setData, count: " + mList.size());
        diff.dispatchUpdatesTo(this);
    }

}
