/*
 * Exercises the news details screen and the screens it leads to: tag and author news lists and the
 * full-screen image. Tests build NewsDetailsActivity with the extras the list screens send, an
 * item id plus the ids the pager can swipe through. The page is then read through shown, which
 * waits for the pager's current fragment and for its title to fill. row lays a list out at a large
 * height through HomeTest so the wanted row has a view before it is read or clicked.
 */
package cubes.republika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import cubes.republika.databinding.LayoutMainBinding;
import cubes.republika.databinding.LayoutNewsDetailsBinding;
import cubes.republika.databinding.LayoutNewsDetailsSwipeBinding;
import cubes.republika.databinding.LayoutTagBinding;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.news_details.ImageFullscreenActivity;
import cubes.republika.screens.news_details.NewsDetailsActivity;
import cubes.republika.screens.tag.TagActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** News details, tag and author lists, and the full-screen image. */
public class NewsDetailsTest extends AppTest {

    /** Lays the list out tall enough to hold every row, then returns the row at the position. */
    static View row(RecyclerView rv, int position) {
        // A height of 30000 px leaves room for every row of these lists, so the wanted position is
        // laid out.
        return HomeTest.row(HomeTest.layOut(rv, 30000), position);
    }

    /** The details page the pager shows, once its article has arrived. */
    static LayoutNewsDetailsBinding shown(NewsDetailsActivity a) {
        // Page fragments are found by the "f" plus position tag ViewPager2 gives them; the first
        // wait covers the pager attaching the fragment, the second the article's title arriving.
        int page = LayoutNewsDetailsSwipeBinding.bind(content(a)).viewPager2.getCurrentItem();
        await(() -> a.getSupportFragmentManager().findFragmentByTag("f" + page) != null);
        LayoutNewsDetailsBinding b = LayoutNewsDetailsBinding.bind(a.getSupportFragmentManager().findFragmentByTag("f" + page).requireView());
        await(() -> b.title.getText().length() > 0);
        return b;
    }

    /** The intent ScreenNavigator.openDetails sends for an item and the list's in-app ids. */
    static Intent detailsIntent(int id, int... ids) {
        // The extra keys must match what NewsDetailsActivity reads: id for the item, ids for the
        // list it pages through.
        return new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class).putExtra("id", id).putExtra("ids", ids);
    }

    static NewsDetailsActivity openDetails(int id, int... ids) {
        return Robolectric.buildActivity(NewsDetailsActivity.class, detailsIntent(id, ids)).setup().get();
    }

    /** The first row of the list a list screen shows, once loaded. */
    static RecyclerView list(FragmentActivity a) {
        // Waits until the adapter has at least one row, so callers can read position 0.
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        await(() -> rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void latestItemTapOpensItsDetailsWithAllParts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the latest item in the bottom navigation changes the list shown; its first row
        // is then tapped.
        LayoutMainBinding.bind(main.findViewById(R.id.drawerLayout)).bottomNavigation.setSelectedItemId(R.id.latest);
        await(() -> true);
        row(list(main), 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The tap sends the item's id, 1, and the ten ids of the loaded page, which become the
        // pager's ten pages below.
        assertEquals(1, intent.getIntExtra("id", 0));
        assertEquals(10, intent.getIntArrayExtra("ids").length);
        NewsDetailsActivity details = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        LayoutNewsDetailsBinding b = shown(details);

        assertEquals(10, LayoutNewsDetailsSwipeBinding.bind(content(details)).viewPager2.getAdapter().getItemCount());
        assertEquals("UŽIVO Vlada usvojila novi zakon o lokalnoj samoupravi", b.title.getText().toString());
        assertEquals("Marko Petrović", b.author.getText().toString());
        assertEquals("Vesti", b.category.getText().toString());
        assertEquals("28.06.2024. 08:00", b.date.getText().toString());
        assertEquals("https://www.portal.example/api/newswebview?id=1", shadowOf(b.webView).getLastLoadedUrl());
        assertEquals(1, b.tagsViewContainer.getChildCount());
        assertTrue(b.commentsCount.getText().toString().startsWith("Komentari ("));
        assertEquals(5, b.commentsContainer.getChildCount()); // top 3 comments, comment 1 with its 2 replies
        assertEquals(4, b.recyclerViewRelated.getAdapter().getItemCount());
        assertEquals(4, b.rvRelatedCategoryNews.getAdapter().getItemCount());

        b.fb.performClick();
        // The share link carries the article's URL percent-encoded as its u parameter.
        assertEquals("https://www.facebook.com/sharer.php?u=https%3A%2F%2Fwww.portal.example%2Fvest%2F1",
                shadowOf(details).getNextStartedActivity().getDataString());
        LayoutNewsDetailsSwipeBinding.bind(content(details)).share.performClick();
        // Share wraps the send intent in a chooser, so the text is read from the chooser's
        // EXTRA_INTENT.
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.portal.example/vest/1", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tagAndAuthorOpenTheirNewsLists() {
        // A single id, so the pager has one page showing item 5.
        NewsDetailsActivity details = openDetails(5, 5);
        LayoutNewsDetailsBinding b = shown(details);
        // Clicking the tag view at index 1 opens TagActivity titled with the tag's name and
        // listing its news.
        b.tagsViewContainer.getChildAt(1).performClick();
        TagActivity tag = next(details, TagActivity.class);
        assertEquals("Beograd", LayoutTagBinding.bind(content(tag)).toolbar.title.getText().toString());
        assertEquals("Lokalni izbori zakazani za jesen", title(row(list(tag), 0)));

        // The author block opens the same TagActivity, titled with the author and listing the
        // author's news.
        b.authorLayout.performClick();
        TagActivity author = next(details, TagActivity.class);
        assertEquals("Jelena Jovanović", LayoutTagBinding.bind(content(author)).toolbar.title.getText().toString());
        assertEquals("Skupština zasedala do kasno u noć", title(row(list(author), 0)));
    }

    @Test
    public void imageTapShowsTheImageFullScreen() {
        NewsDetailsActivity details = openDetails(2, 1, 2, 3);
        shown(details).image.performClick();
        // Logging is turned on and the log cleared after the tap, so only requests made while the
        // full-screen activity starts are searched.
        Picasso.get().setLoggingEnabled(true);
        ShadowLog.clear();
        next(details, ImageFullscreenActivity.class);
        // Checks that Picasso was asked for the article's image URL; the loaded bitmap itself is
        // not checked.
        assertTrue(ShadowLog.getLogsForTag("Picasso").stream()
                .anyMatch(l -> l.msg.contains("Request{http://127.0.0.1:9/img/vest2.jpg}")));
    }
}
