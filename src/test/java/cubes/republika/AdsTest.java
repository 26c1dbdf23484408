/*
 * Checks that ad slots request an ad and stay hidden when the test news server sends no ad. It
 * covers the home list, a category list and the news details screen. adRows lays a list out, picks
 * the ad rows by view type, lets the ad answers arrive and then checks every slot. The tests
 * compare the slot count it returns with the number of ad positions each list should carry.
 */
package cubes.republika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import cubes.republika.databinding.LayoutNewsListBinding;
import cubes.republika.screens.ads.AdPosition;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.news_details.NewsDetailsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AdsTest extends AppTest {

    /** The slot asked for an ad, and the stand-in's no fill left it hidden. */
    static void assertRequestedAndHidden(FrameLayout slot) {
        assertTrue(slot.getChildAt(0) instanceof AdManagerAdView);
        assertEquals(View.GONE, slot.getVisibility());
    }

    /** Checks every ad row of a list, returns how many there are. */
    static int adRows(RecyclerView rv) {
        // A 100000 px tall layout makes the RecyclerView bind every row at once, so row() finds a
        // view holder for each position.
        HomeTest.layOut(rv, 100_000);
        List<FrameLayout> slots = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            if (rv.getAdapter().getItemViewType(i) < AdPosition.values().length)
                slots.add(HomeTest.row(rv, i).findViewById(R.id.adContainer));
        // One idle pass of the main looper lets the pending ad answers arrive before any slot is
        // checked.
        await(() -> true); // the stand-in's answers arrive
        slots.forEach(AdsTest::assertRequestedAndHidden);
        return slots.size();
    }

    @Test
    public void homeListSlotsAndStickyAreRequestedAndHiddenOnNoFill() {
        MainActivity main = HomeTest.startMain();
        LayoutNewsListBinding b = LayoutNewsListBinding.bind(HomeTest.page(main, 0).requireView());
        await(() -> b.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(4, adRows(b.recyclerView)); // TOP, M1, M3, M4

        assertRequestedAndHidden(b.layoutStickyAd.adContainer);
        assertEquals(View.GONE, b.layoutStickyAd.getRoot().getVisibility());
        // No ad is served, so the sticky bar is made visible by hand; this gives the close button
        // a shown bar to hide.
        b.layoutStickyAd.getRoot().setVisibility(View.VISIBLE); // as when an ad is served
        b.layoutStickyAd.close.performClick();
        assertEquals(View.GONE, b.layoutStickyAd.getRoot().getVisibility());
    }

    @Test
    public void categoryListAndDetailsSlotsAreRequestedAndHiddenOnNoFill() {
        MainActivity main = HomeTest.startMain();
        main.findViewById(R.id.latest).performClick();
        LayoutNewsListBinding b = NewsListTest.list(main, 12);
        assertEquals(3, adRows(b.recyclerView)); // TOP, M1, M2
        assertRequestedAndHidden(b.layoutStickyAd.adContainer);

        // Asks details to start for news 28 with a one-element id list; next() then builds the
        // activity that this start requested.
        NewsDetailsActivity.start(main, 28, new int[]{28});
        NewsDetailsActivity details = next(main, NewsDetailsActivity.class);
        // The top slot holding a child shows that the ad request was made; the extra idle pass
        // after it lets that request's answer arrive.
        await(() -> details.findViewById(R.id.adContainerTop) != null
                && ((FrameLayout) details.findViewById(R.id.adContainerTop)).getChildCount() > 0);
        await(() -> true);
        for (int id : new int[]{R.id.adContainerTop, R.id.adContainerP1, R.id.adContainerP3, R.id.adContainerP4})
            assertRequestedAndHidden(details.findViewById(id));
    }
}
