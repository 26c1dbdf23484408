/*
 * Routes between screens for one FragmentActivity. Fragment screens replace the content of a given
 * container view. Other screens start activities, either through their start helpers or through
 * plain intents. External links go to a browser, a Custom Tab or the share chooser. Category
 * selection reaches the activity only when it implements ShowCategoryListener.
 */
package cubes.republika.screens.common.screen_navigator;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cubes.republika.common.tools.Tools;
import cubes.republika.data.source.remote.networking.model.NewsDetailsApi;
import cubes.republika.domain.model.Category;
import cubes.republika.domain.model.NewsDetails;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.comments.CommentsActivity;
import cubes.republika.screens.exchange_list.ExchangeListActivity;
import cubes.republika.screens.horoscope.HoroscopeActivity;
import cubes.republika.screens.leave_comment.LeaveCommentActivity;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.main.ShowCategoryListener;
import cubes.republika.screens.main.home.HomeFragment;
import cubes.republika.screens.news_details.ImageFullscreenActivity;
import cubes.republika.screens.news_details.NewsDetailsActivity;
import cubes.republika.screens.news_list_category.CategoryNewsListFragment;
import cubes.republika.screens.search.SearchActivity;
import cubes.republika.screens.subcategories.SubcategoriesActivity;
import cubes.republika.screens.tag.TagActivity;
import cubes.republika.screens.weather.WeatherActivity;
import cubes.republika.screens.webview.WebViewActivity;

import java.util.List;

public class ScreenNavigator {

    private final FragmentActivity mActivity;

    public ScreenNavigator(FragmentActivity activity) {
        mActivity = activity;
    }

    public void showHome(View containerView, int selectedCategoryId) {
        replaceFragment(HomeFragment.newInstance(selectedCategoryId), containerView);
    }

    /**
     * Replaces whatever fragment is in the container with containerView's id. commit() schedules
     * the transaction instead of running it at once, and it throws IllegalStateException after the
     * activity has saved its state.
     */
    private void replaceFragment(Fragment fragment, View containerView) {
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .replace(containerView.getId(), fragment)
                .commit();
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW. If no such app exists, the
     * ActivityNotFoundException is caught and a message says that no browser was found.
     */
    public void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Tools.showMessage(mActivity, "Nije pronađen pretraživač za otvaranje vesti.");
        }
    }

    /**
     * Opens the URL in a Custom Tab with a fixed toolbar color. It launches from the given
     * context, not from the wrapped activity.
     */
    public void openCustomTab(String url, Context context) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabColorSchemeParams params = new CustomTabColorSchemeParams.Builder()
                .setToolbarColor(Color.parseColor("#f60707"))
                .build();
        builder.setDefaultColorSchemeParams(params);
        CustomTabsIntent intent = builder.build();
        intent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Sends the text as plain text through a chooser with an empty title. If the chooser cannot
     * start, the failure is logged and a short message is shown.
     */
    public void share(String uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, uri);
        intent.setType("text/plain");
        try {
            mActivity.startActivity(Intent.createChooser(intent, ""));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Tools.showMessage(mActivity, "Share failed.");
        }
    }

    public void showLatest(FrameLayout containerView) {
        // Each list screen passes a category id, a display title and three false flags to
        // CategoryNewsListFragment.
        replaceFragment(CategoryNewsListFragment.newInstance(Category.LATEST_ID, "Najnovije", false, false, false), containerView);
    }

    public void showSport(FrameLayout containerView) {
        replaceFragment(CategoryNewsListFragment.newInstance(3, "Sport", false, false, false), containerView);
    }

    public void showVideo(FrameLayout containerView) {
        replaceFragment(CategoryNewsListFragment.newInstance(Category.VIDEOS_ID, "Video", false, false, false), containerView);
    }

    public void onBackClick() {
        // Goes through the back-pressed dispatcher, so registered callbacks run before the default
        // back behavior.
        mActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    public void openTag(NewsDetailsApi.TagApi tagApi) {
        // Tags and authors share TagActivity. The last argument is false for a tag and true for an
        // author.
        TagActivity.start(mActivity, tagApi.title, tagApi.id, false);
    }

    public void openAuthor(String name, int authorId) {
        TagActivity.start(mActivity, name, authorId, true);
    }

    public void showCategory(Category category) {
        // Does nothing when the activity does not implement ShowCategoryListener.
        if (mActivity instanceof ShowCategoryListener) {
            ((ShowCategoryListener) mActivity).showCategory(category);
        }
    }

    public void openWebView(String title, String url) {
        WebViewActivity.start(mActivity, title, url);
    }

    public void openSubcategory(Category category, Category.Subcategory selectedSubcategory) {
        SubcategoriesActivity.start(mActivity, category, selectedSubcategory);
    }

    public void openComments(NewsDetails newsDetails) {
        CommentsActivity.start(mActivity,
                newsDetails.id(),
                newsDetails.title(),
                newsDetails.commentsCount(),
                newsDetails.authorName(),
                newsDetails.category().name(),
                newsDetails.createdAt());
    }

    public void openLeaveCommentScreen(int newsId, int replyingToCommentId) {
        LeaveCommentActivity.start(mActivity, newsId, replyingToCommentId);
    }

    public void openHoroscope() {
        mActivity.startActivity(new Intent(mActivity, HoroscopeActivity.class));
    }

    public void openExchangeList() {
        mActivity.startActivity(new Intent(mActivity, ExchangeListActivity.class));
    }

    public void openWeather() {
        mActivity.startActivity(new Intent(mActivity, WeatherActivity.class));
    }

    public void openImage(String imageUrl) {
        ImageFullscreenActivity.start(mActivity, imageUrl);
    }

    public void openDetails(NewsListItem newsListItem, List<NewsListItem> data) {
        // In-app news opens the details screen with the tapped id and the ids of all in-app items
        // in data, in list order. Any other click type opens the URL through openUrl. Example: for
        // ids 5 (in-app), 6 (other) and 7 (in-app), a tap on 7 passes 7 and [5, 7].
        if (newsListItem.clickType().equals("in-app")) {
            int[] newsIds = data.stream()
                    .filter(news -> news.clickType().equals("in-app"))
                    .mapToInt(NewsListItem::id)
                    .toArray();
            NewsDetailsActivity.start(mActivity, newsListItem.id(), newsIds);
        } else {
            openUrl(newsListItem.url());
        }
    }

    public void openSearch() {
        mActivity.startActivity(new Intent(mActivity, SearchActivity.class));
    }

    public void openSport() {
        MainActivity.start(mActivity);
    }
}
