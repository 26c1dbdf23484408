/*
 * Turns a layout id into an item view. The layout is inflated into the parent's context, bound
 * with the generated binding for that layout, and wrapped in its matching view class.
 * BaseRvAdapter calls it with each item's layout id, or with the ad layout for ad view types.
 */
package cubes.republika.screens.common.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cubes.republika.R;
import cubes.republika.databinding.RvAdItemBinding;
import cubes.republika.databinding.RvHomeNewsFirstItemBinding;
import cubes.republika.databinding.RvHomeSectionTitleItemBinding;
import cubes.republika.databinding.RvHomeSliderItemBinding;
import cubes.republika.databinding.RvHomeSliderSectionItemBinding;
import cubes.republika.databinding.RvHomeTwoVerticalNewsItemBinding;
import cubes.republika.databinding.RvNewsListFirstItemBinding;
import cubes.republika.databinding.RvNewsListItemBinding;
import cubes.republika.databinding.RvNewsLoadingItemBinding;
import cubes.republika.databinding.RvVideoFirstItemBinding;
import cubes.republika.databinding.RvVideoItemBinding;
import cubes.republika.screens.common.rv.base_items.RvItemView;
import cubes.republika.screens.common.rv.common_items.AdItemView;
import cubes.republika.screens.common.rv.common_items.LoadingItemView;
import cubes.republika.screens.common.rv.common_items.NewsItemView;
import cubes.republika.screens.news_home.view.rv_items.HomeFirstNewsItemView;
import cubes.republika.screens.news_home.view.rv_items.HomeSectionTitleItemView;
import cubes.republika.screens.news_home.view.rv_items.HomeSliderItemView;
import cubes.republika.screens.news_home.view.rv_items.HomeSliderSectionItemView;
import cubes.republika.screens.news_home.view.rv_items.HomeTwoVerticalNewsItemView;
import cubes.republika.screens.news_list_category.view.rv_items.FirstNewsItemView;
import cubes.republika.screens.news_list_category.view.rv_items.VideoFirstItemView;
import cubes.republika.screens.news_list_category.view.rv_items.VideoItemView;

public class RvItemViews {

    /**
     * layoutId doubles as the RecyclerView view type, so each layout an RvItem can report needs a
     * case here.
     */
    public static RvItemView<? extends ViewBinding, RvListener> getRvItemView(int layoutId, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The parent provides layout params; false leaves attaching to the RecyclerView.
        View view = inflater.inflate(layoutId, parent, false);
        RvItemView<? extends ViewBinding, RvListener> rvItemView;

        // Each case pairs a layout with its own generated binding. Binding a view whose layout
        // lacks a required id fails in bind.
        switch (layoutId) {

            // This is the layout BaseRvAdapter uses for every ad slot type.
            case R.layout.rv_ad_item:
                rvItemView = new AdItemView(RvAdItemBinding.bind(view));
                break;

            case R.layout.rv_news_loading_item:
                rvItemView = new LoadingItemView(RvNewsLoadingItemBinding.bind(view));
                break;

            // The category list has separate layouts for its first news row and for the rows after
            // it, as does the video list below.
            case R.layout.rv_news_list_first_item:
                rvItemView = new FirstNewsItemView(RvNewsListFirstItemBinding.bind(view));
                break;

            case R.layout.rv_news_list_item:
                rvItemView = new NewsItemView(RvNewsListItemBinding.bind(view));
                break;

            case R.layout.rv_video_first_item:
                rvItemView = new VideoFirstItemView(RvVideoFirstItemBinding.bind(view));
                break;

            case R.layout.rv_video_item:
                rvItemView = new VideoItemView(RvVideoItemBinding.bind(view));
                break;

            // The remaining cases are the home screen's layouts.
            case R.layout.rv_home_section_title_item:
                rvItemView = new HomeSectionTitleItemView(RvHomeSectionTitleItemBinding.bind(view));
                break;

            case R.layout.rv_home_slider_section_item:
                rvItemView = new HomeSliderSectionItemView(RvHomeSliderSectionItemBinding.bind(view));
                break;

            case R.layout.rv_home_news_first_item:
                rvItemView = new HomeFirstNewsItemView(RvHomeNewsFirstItemBinding.bind(view));
                break;

            case R.layout.rv_home_two_vertical_news_item:
                rvItemView = new HomeTwoVerticalNewsItemView(RvHomeTwoVerticalNewsItemBinding.bind(view));
                break;

            case R.layout.rv_home_slider_item:
                rvItemView = new HomeSliderItemView(RvHomeSliderItemBinding.bind(view));
                break;

            default:
                // Thrown after the view is inflated, for any id without a case.
                throw new IllegalArgumentException("No matching layout!");
        }

        return rvItemView;
    }
}
