/*
 * Hosts a swipeable pager of news detail pages. start passes the tapped article's id along with
 * the full id array. onCreate builds a ViewPagerAdapter over those ids and jumps to the tapped
 * one, and a page-change callback keeps mSelectedNewsId pointing at the visible page. Each page's
 * controller reports its loaded article through onNewsSelected. The share button only shares when
 * that reported article's id matches the id on screen.
 */
package cubes.republika.screens.news_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.viewpager2.widget.ViewPager2;

import cubes.republika.common.tools.Tools;
import cubes.republika.databinding.LayoutNewsDetailsSwipeBinding;
import cubes.republika.domain.model.NewsDetails;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;

public class NewsDetailsActivity extends BaseActivity implements NewsDetailsController.OnSelectedNewsListener {

    private LayoutNewsDetailsSwipeBinding mBinding;
    private ScreenNavigator mScreenNavigator;
    /**
     * Last article reported through onNewsSelected; it is null while the reporting page has no
     * data yet.
     */
    private NewsDetails mSelectedNews;
    /**
     * Id of the page currently shown. It is set from the intent first, then updated by
     * onPageSelected.
     */
    private int mSelectedNewsId;

    public static void start(Context context, int id, int[] ids) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ids", ids);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        mBinding = LayoutNewsDetailsSwipeBinding.inflate(LayoutInflater.from(this));
        ViewUtils.setStatusBarPadding(mBinding.toolbar);
        ViewUtils.setNavigationBarPadding(mBinding.getRoot());

        ViewUtils.setNavigationBarNotTransparent(getWindow());
        setContentView(mBinding.getRoot());

        mScreenNavigator = getCompositionRoot().getScreenNavigator();

        mBinding.back.setOnClickListener(v -> onBackPressed());
        mBinding.share.setOnClickListener(v -> {
            // Comparing ids keeps the button from sharing an article whose report does not belong
            // to the page now on screen.
            if (mSelectedNews != null && mSelectedNewsId == mSelectedNews.id()) {
                mScreenNavigator.share(mSelectedNews.url());
            }
        });

        int id = getIntent().getIntExtra("id", 0);
        // ids must not be null, because the loop below reads ids.length. If id is not in ids, no
        // index matches and the pager stays on index 0.
        int[] ids = getIntent().getIntArrayExtra("ids");

        mSelectedNewsId = id;

        // Keeps up to two pages on each side of the visible one alive.
        mBinding.viewPager2.setOffscreenPageLimit(2);
        mBinding.viewPager2.setAdapter(new ViewPagerAdapter(this, ids));

        // find index and move to that fragment
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                // Passing false jumps straight to the page with no smooth-scroll animation.
                mBinding.viewPager2.setCurrentItem(i, false);
                break;
            }
        }

        // The callback is registered after the initial setCurrentItem, so it does not see that
        // jump; this is why mSelectedNewsId is set by hand above.
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mSelectedNewsId = ids[position];
                Tools.log("onPageSelected: " + position);
            }
        });
    }

    @Override
    public void onNewsSelected(NewsDetails news) {
        Tools.log("onNewsSelected: " + news);
        mSelectedNews = news;

        // A null report means the current page has not loaded yet, so sharing is hidden until it
        // has.
        if (news == null) {
            mBinding.share.setVisibility(View.GONE);
        } else {
            mBinding.share.setVisibility(View.VISIBLE);
        }
    }
}
