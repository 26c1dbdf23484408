/*
 * Tests the paged news lists shown in MainActivity's fragment container: the latest list, category
 * tabs with one or two news, and the video list. list waits for the category list fragment and an
 * exact row count. scroll jumps to the top and then to the last row, where the list asks for its
 * next page, and scrollToEnd waits for the new count with no loading row left at the end.
 * scrollInserts watches the adapter during one scroll to tell whether another page was asked for,
 * and the failure test flips HomeTest.down to make requests fail and then succeed.
 */
package cubes.republika;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import cubes.republika.databinding.LayoutNewsListBinding;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.news_details.NewsDetailsActivity;
import cubes.republika.screens.news_list_category.CategoryNewsListFragment;

import org.junit.Test;

import java.util.stream.IntStream;

public class NewsListTest extends AppTest {

    static LayoutNewsListBinding list(MainActivity main, int rows) {
        // The container can hold another fragment at first, so the wait is on the fragment's type
        // before its view is bound.
        await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof CategoryNewsListFragment);
        LayoutNewsListBinding b = LayoutNewsListBinding.bind(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView());
        // Waiting on the exact count means the page and its ad rows have all been added, not just
        // the first rows.
        await(() -> b.recyclerView.getAdapter().getItemCount() == rows);
        return b;
    }

    /** Scrolls up and to the last row, as the reader does; the list asks for the next page near the end. */
    static void scroll(RecyclerView rv) {
        // Going to the top first makes the jump to the end a fresh scroll, so the end check runs
        // again even if the list was already at the bottom.
        rv.scrollToPosition(0);
        await(() -> true);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        await(() -> true);
    }

    /** Whether a scroll made the list insert rows (a loading row first, when a page is asked for). */
    static boolean scrollInserts(RecyclerView rv) {
        boolean[] inserted = {false};
        // Only insertions are recorded; a loading row inserted and later removed still makes the
        // result true.
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted[0] = true;
            }
        };
        rv.getAdapter().registerAdapterDataObserver(observer);
        scroll(rv);
        // The observer is removed so later scrolls in the same test are not recorded.
        rv.getAdapter().unregisterAdapterDataObserver(observer);
        return inserted[0];
    }

    static void scrollToEnd(RecyclerView rv, int rowsAfter) {
        scroll(rv);
        // The count alone is not enough, because while a page loads the last row is the loading
        // item.
        await(() -> rv.getAdapter().getItemCount() == rowsAfter
                && rv.getAdapter().getItemViewType(rowsAfter - 1) != R.layout.rv_news_loading_item);
    }

    @Test
    public void latestLoadsPagesOnScrollUntilLastPageAndTapOpensDetails() {
        MainActivity main = HomeTest.startMain();
        main.findViewById(R.id.latest).performClick();
        RecyclerView rv = list(main, 12).recyclerView; // 10 news, TOP, M1, M2 ads
        // Each page adds its rows: 12 to 22, then 22 to 30 with the third and last page.
        scrollToEnd(rv, 22);
        scrollToEnd(rv, 30);
        assertFalse(scrollInserts(rv)); // page 3 of 3 was the last: nothing more is asked for

        shadowOf(main).clearNextStartedActivities();
        // Row 28 must be scrolled to and laid out before HomeTest.row can return it.
        rv.scrollToPosition(28);
        await(() -> rv.findViewHolderForAdapterPosition(28) != null);
        HomeTest.row(rv, 28).performClick(); // news 27 links out
        Intent external = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://elita.portal.example/glumica", external.getDataString());

        rv.scrollToPosition(0);
        await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        View first = HomeTest.row(rv, 0);
        assertTrue(((TextView) first.findViewById(R.id.title)).getText().toString().endsWith("Vlada usvojila novi zakon o lokalnoj samoupravi"));
        first.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("id", 0));
        // Ids 1 to 28 without 27: the linked-out item is left out of the in-app ids the details
        // pager gets.
        assertArrayEquals(IntStream.rangeClosed(1, 28).filter(i -> i != 27).toArray(), details.getIntArrayExtra("ids"));

        first.findViewById(R.id.share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.portal.example/vest/1", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void failedLoadsShowRetryAndLoadAgain() throws Exception {
        // With down set, the first load fails, the list stays empty and the refresh button shows.
        HomeTest.networkSwitch();
        HomeTest.down = true;
        MainActivity main = HomeTest.startMain();
        main.findViewById(R.id.latest).performClick();
        LayoutNewsListBinding b = list(main, 0);
        await(() -> b.refresh.getVisibility() == View.VISIBLE);
        HomeTest.down = false;
        // Clearing down before the tap lets the retry load the first page of 12 rows and hide the
        // button.
        b.refresh.performClick();
        list(main, 12);
        assertEquals(View.GONE, b.refresh.getVisibility());

        HomeTest.down = true; // a failed next page drops its loading row and may be asked again
        // With requests failing, the scroll still inserts a loading row; the count going back to
        // 12 shows the failed page removed it again.
        assertTrue(scrollInserts(b.recyclerView));
        list(main, 12);
        HomeTest.down = false;
        // The failed page can be asked for again: once requests work, the next scroll takes the
        // list to 22.
        scrollToEnd(b.recyclerView, 22);
    }

    @Test
    public void categoriesOfOneAndTwoNewsShowThemAll() {
        MainActivity main = HomeTest.startMain();
        TabLayout tabs = HomeTest.home(main).tabLayout;
        await(() -> tabs.getTabCount() == 12);
        tabs.getTabAt(9).view.performClick(); // Biznis, 2 news: header, TOP, M1, the second news
        RecyclerView business = HomeTest.page(main, 6).requireView().findViewById(R.id.recyclerView);
        await(() -> business.getAdapter().getItemCount() == 4);
        // The last of the four rows is a regular list item, so the second news is shown.
        assertEquals(R.layout.rv_news_list_item, business.getAdapter().getItemViewType(3));
        tabs.getTabAt(11).view.performClick(); // Putovanja, 1 news: header, TOP
        RecyclerView travels = HomeTest.page(main, 8).requireView().findViewById(R.id.recyclerView);
        await(() -> travels.getAdapter().getItemCount() == 2);
        // With a single news, the first row uses the first-item layout.
        assertEquals(R.layout.rv_news_list_first_item, travels.getAdapter().getItemViewType(0));
    }

    @Test
    public void videoCategoryListsVideosOverTwoPages() {
        MainActivity main = HomeTest.startMain();
        // The video list is opened by calling showVideo directly rather than through a tap.
        new ScreenNavigator(main).showVideo(main.findViewById(R.id.fragmentContainer));
        RecyclerView rv = list(main, 7).recyclerView; // 5 in the header, TOP, pair, M1, 3 rows
        // The second page takes the list from 7 to 9 rows and is the last, so a further scroll
        // inserts nothing.
        scrollToEnd(rv, 9);
        assertFalse(scrollInserts(rv));
    }
}
