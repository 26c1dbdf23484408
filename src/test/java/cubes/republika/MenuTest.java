/*
 * Drives the main screen's end-side drawer under Robolectric and checks its menu list and the
 * screens its rows open. openMenu builds MainActivity, taps the menu button, steps the drawer's
 * slide with settleDrawer and waits until the menu list has rows. It fills the main, mainBinding
 * and menu fields that every other helper reads, so each test calls it first. Rows are read by
 * creating and binding a view holder directly through bound, so their texts and click handlers can
 * be checked whatever rows the list has laid out.
 */
package cubes.republika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import cubes.republika.databinding.ActivityWebViewBinding;
import cubes.republika.databinding.LayoutExchangeListBinding;
import cubes.republika.databinding.LayoutMainBinding;
import cubes.republika.databinding.LayoutSubcategoriesBinding;
import cubes.republika.databinding.RvExchangeItemBinding;
import cubes.republika.screens.exchange_list.ExchangeListActivity;
import cubes.republika.screens.horoscope.HoroscopeActivity;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.settings.SettingsActivity;
import cubes.republika.screens.subcategories.SubcategoriesActivity;
import cubes.republika.screens.weather.WeatherActivity;
import cubes.republika.screens.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The drawer menu and the screens it opens: subcategories, exchange rates and web pages. */
public class MenuTest extends AppTest {
    /**
     * Set by openMenu and null until it runs, so row, texts and rowWithText can only be used after
     * it.
     */
    private MainActivity main;
    private LayoutMainBinding mainBinding;
    private RecyclerView menu;

    private void openMenu() {
        // setup takes the activity through create, start and resume, so its views exist before the
        // drawer layout is bound.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mainBinding = LayoutMainBinding.bind(main.findViewById(R.id.drawerLayout));
        // The click only starts the drawer's slide; settleDrawer is what moves it far enough for
        // isDrawerOpen to hold below.
        mainBinding.menu.performClick();
        settleDrawer();
        // The list sits inside the menu fragment's view, so it is looked up from that container
        // rather than from the whole activity.
        menu = main.findViewById(R.id.menuFragment).findViewById(R.id.recyclerView);
        await(() -> menu.getAdapter().getItemCount() > 0);
        assertTrue(mainBinding.drawerLayout.isDrawerOpen(GravityCompat.END));
    }

    /** Runs the drawer's slide: its scroller steps on each draw, which the host does every frame. */
    private void settleDrawer() {
        // A 1x1 bitmap is enough because draw is called only to advance the scroller, not to
        // produce pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // 40 frames of 16 ms give the slide about 640 ms of clock time, with a draw after each
        // step.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Creates and binds the row at a position, as the list would when it scrolls there. */
    static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Going through the adapter's createViewHolder and bindViewHolder builds a view that is
        // not attached to the list, yet clicks on it run the same listeners a visible row would.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private View row(int position) {
        return bound(menu, position);
    }

    private List<String> texts() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            TextView title = row(i).findViewById(R.id.title);
            // Rows without a title view yield an empty string, so indexes in the returned list
            // still match adapter positions; this is why the expected lists hold empty entries.
            out.add(title == null ? "" : title.getText().toString());
        }
        return out;
    }

    private View rowWithText(String text) {
        // indexOf takes the first match, and the assertion message is the wanted text, so a
        // missing row fails by naming it.
        int index = texts().indexOf(text);
        assertTrue(text, index >= 0);
        return row(index);
    }

    @Test
    public void menuListsSectionsAndCategoryOpensHomeOnItsPage() {
        openMenu();
        List<String> texts = texts();
        // Of the first twelve rows, the empty strings stand where a row has no title view.
        assertEquals(List.of("Kategorije", "Naslovna", "Najnovije", "Vesti", "", "", "Hronika", "Sport", "Elita",
                "Putovanja", "", "Biznis"), texts.subList(0, 12));
        assertEquals(List.of("Servisi", "Vremenska prognoza", "Kursna lista", "Horoskop", "Ostalo",
                "Podešavanja", "Marketing", "Uslovi korišćenja", "Kontakt"), texts.subList(12, 21));
        // The list ends with a footer row at position 21, whose fb button must start a VIEW intent
        // for the page's link.
        assertEquals(22, texts.size());
        assertEquals(R.layout.rv_categories_footer, menu.getAdapter().getItemViewType(21));
        row(21).findViewById(R.id.fb).performClick();
        Intent fb = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, fb.getAction());
        assertEquals("https://www.facebook.com/news_portal/", fb.getDataString());

        // Tapping a category closes the drawer; settleDrawer steps the closing slide so
        // isDrawerOpen can turn false.
        rowWithText("Sport").performClick();
        settleDrawer();
        assertFalse(mainBinding.drawerLayout.isDrawerOpen(GravityCompat.END));
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewPager2 pager = main.findViewById(R.id.viewPager2);
        await(() -> tabs.getTabCount() > 0);
        // Idling 100 ms more lets the pager's move to the chosen page settle before the selected
        // tab is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Sport", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        // A current item above zero shows the pager left its first page for the tapped category.
        assertTrue(pager.getCurrentItem() > 0);
    }

    @Test
    public void subcategoryOpensItsTabsWithTheChosenOneSelected() {
        openMenu();
        int sport = texts().indexOf("Sport");
        // Expanding Sport inserts its subcategories under it: Fudbal, then a row with no title
        // whose view type is checked before it is tapped.
        row(sport).findViewById(R.id.expandIcon).performClick();
        assertEquals(List.of("Sport", "Fudbal", ""), texts().subList(sport, sport + 3));
        assertEquals(R.layout.rv_categories_custom_subcategory, menu.getAdapter().getItemViewType(sport + 2));
        row(sport + 2).performClick();

        SubcategoriesActivity sub = next(main, SubcategoriesActivity.class);
        LayoutSubcategoriesBinding b = LayoutSubcategoriesBinding.bind(content(sub));
        assertEquals("Sport", b.toolbar.title.getText());
        // Three tabs; the middle one, chosen through the custom row, has a custom view instead of
        // text and is the one selected, with the pager on the same page.
        assertEquals(3, b.tabLayout.getTabCount());
        assertEquals("Fudbal", b.tabLayout.getTabAt(0).getText());
        assertNull(b.tabLayout.getTabAt(0).getCustomView());
        assertNotNull(b.tabLayout.getTabAt(1).getCustomView());
        assertEquals("Košarka", b.tabLayout.getTabAt(2).getText());
        assertEquals(1, b.tabLayout.getSelectedTabPosition());
        assertEquals(1, b.viewPager2.getCurrentItem());
        // FragmentStateAdapter tags each page fragment "f" plus its item id, so "f1" is the
        // selected page's fragment while ids equal positions.
        RecyclerView leagues = sub.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.recyclerView);
        await(() -> leagues.getAdapter().getItemCount() > 0);
    }

    @Test
    public void servicesAndOtherRowsOpenTheirScreens() {
        openMenu();
        rowWithText("Kursna lista").performClick();
        ExchangeListActivity exchange = next(main, ExchangeListActivity.class);
        LayoutExchangeListBinding eb = LayoutExchangeListBinding.bind(content(exchange));
        // Waits for exactly five rows before checking the toolbar title and that the progress bar
        // has been hidden.
        await(() -> eb.recyclerView.getAdapter().getItemCount() == 5);
        assertEquals("Kursna lista", eb.toolbar.title.getText());
        assertEquals(View.GONE, eb.progressBar.getVisibility());
        RvExchangeItemBinding first = RvExchangeItemBinding.bind(bound(eb.recyclerView, 0));
        assertEquals("EUR", first.code.getText());
        // The rate is shown with four decimals and an RSD suffix.
        assertEquals("117.1500 RSD", first.rate.getText());

        // Each pair is a menu title and the page id its web view must load from the pages
        // endpoint.
        String[][] pages = {{"Marketing", "1"}, {"Uslovi korišćenja", "2"}, {"Kontakt", "4"}};
        for (String[] page : pages) {
            // Every page row starts WebViewActivity with its title in the toolbar and its id
            // appended to the pages URL.
            rowWithText(page[0]).performClick();
            WebViewActivity web = next(main, WebViewActivity.class);
            ActivityWebViewBinding wb = ActivityWebViewBinding.bind(content(web));
            assertEquals(page[0], wb.toolbar.title.getText());
            assertEquals("https://www.news-portal.example/api/pages/" + page[1], shadowOf(wb.webView).getLastLoadedUrl());
        }

        // The remaining rows are checked only for which activity they start.
        rowWithText("Vremenska prognoza").performClick();
        next(main, WeatherActivity.class);
        rowWithText("Horoskop").performClick();
        next(main, HoroscopeActivity.class);
        rowWithText("Podešavanja").performClick();
        next(main, SettingsActivity.class);
    }
}
