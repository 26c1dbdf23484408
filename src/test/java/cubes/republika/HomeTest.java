/*
 * Tests the home part of the main screen: category tabs from the server, the home page sections,
 * opening and sharing news, pull to refresh and retry after a network failure. networkSwitch uses
 * reflection on CompositionRoot to put in a RemoteDataSource whose OkHttp client fails while the
 * static flag down is set, so a test can cut the network in the middle of a run. layOut, row, home
 * and page are also used by the other tests to measure a RecyclerView and to reach the ViewPager2
 * pages.
 */
package cubes.republika;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import cubes.republika.common.NewsApplication;
import cubes.republika.common.di.CompositionRoot;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.NewsApi;
import cubes.republika.databinding.LayoutHomeBinding;
import cubes.republika.databinding.LayoutNewsListBinding;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.main.home.HomeFragment;
import cubes.republika.screens.news_details.NewsDetailsActivity;
import cubes.republika.screens.news_home.HomeNewsFragment;
import cubes.republika.screens.news_list_category.CategoryNewsListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomeTest extends AppTest {
    /** While true, every request of the app fails as with no network (see networkSwitch). */
    static boolean down;

    /** MainActivity as the splash starts it, notifications already granted. */
    static MainActivity startMain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Gives the app's RemoteDataSource a client that fails while `down` is set (cleared here). */
    static void networkSwitch() throws Exception {
        down = false;
        // The interceptor reads down on every request, so flipping the flag takes effect at once
        // for screens that use this client.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // Throwing IOException from the interceptor fails the call the same way a missing
            // connection does.
            if (down) throw new IOException("down");
            return chain.proceed(chain.request());
        }).build();
        // Uses the app's own base URL, so requests still reach the same server when down is false.
        useRemote(remoteAt(NewsApplication.BASE_URL, client));
    }

    /** A RemoteDataSource built as CompositionRoot builds it, over the given base URL and client. */
    static RemoteDataSource remoteAt(String baseUrl, OkHttpClient client) {
        // The main-thread callback executor delivers responses on the main looper, which is what
        // await idles.
        return new RemoteDataSource(new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(ContextCompat.getMainExecutor(RuntimeEnvironment.getApplication()))
                .build().create(NewsApi.class));
    }

    /** Puts the given RemoteDataSource in the app's CompositionRoot, for the screens built after. */
    static void useRemote(RemoteDataSource remote) throws Exception {
        // The field is private, so it is set by reflection on the application's CompositionRoot
        // instance.
        Field f = CompositionRoot.class.getDeclaredField("mRemoteDataSource");
        f.setAccessible(true);
        f.set(((NewsApplication) RuntimeEnvironment.getApplication()).getCompositionRoot(), remote);
    }

    static RecyclerView layOut(RecyclerView rv, int height) {
        // A fixed 1080 px width and the given exact height; a very tall height makes every row
        // bind in one pass.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, height);
        return rv;
    }

    static View row(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws NullPointerException unless layOut has bound that position.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static LayoutHomeBinding home(MainActivity main) {
        HomeFragment f = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // The fragment's view may not exist yet right after setup, so the binding waits for it.
        await(() -> f.getView() != null);
        return LayoutHomeBinding.bind(f.requireView());
    }

    static Fragment page(MainActivity main, int position) {
        HomeFragment f = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        RecyclerView.Adapter<?> pages = home(main).viewPager2.getAdapter();
        await(() -> pages.getItemCount() > position);
        // FragmentStateAdapter tags each page fragment with "f" followed by its item id; for
        // example, item id 0 gives tag f0.
        String tag = "f" + pages.getItemId(position);
        // The page fragment is created only after the adapter has the item, so its lookup is
        // awaited as well.
        await(() -> f.getChildFragmentManager().findFragmentByTag(tag) != null);
        return f.getChildFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void tabsComeFromServerCategoriesAndLinkTabOpensItsUrl() {
        MainActivity main = startMain();
        LayoutHomeBinding b = home(main);
        TabLayout tabs = b.tabLayout;
        await(() -> tabs.getTabCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        // There are twelve tab names but nine pages, so the test expects some tabs to open a link
        // instead of a page, as the tab at index 5 does below.
        assertEquals(Arrays.asList("Naslovna", "Najnovije", "Vesti", "Sportissimo", "Vreme", "Srećna",
                "Hronika", "Religija", "Sport", "Biznis", "Elita", "Putovanja"), names);
        assertEquals(9, b.viewPager2.getAdapter().getItemCount());
        assertTrue(page(main, 0) instanceof HomeNewsFragment);

        tabs.getTabAt(2).view.performClick();
        Fragment vesti = page(main, 2);
        // The page for the third tab is built with category id 1 in its arguments.
        assertEquals(1, vesti.requireArguments().getInt("id"));
        assertTrue(vesti instanceof CategoryNewsListFragment);

        // Earlier starts are cleared so the next intent read is the one the link tab sends.
        shadowOf(main).clearNextStartedActivities();
        tabs.getTabAt(5).view.performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://srecna.portal.example/", link.getDataString());
        // A link tab does not change the selection, which stays on index 2.
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void failedNavigationShowsRetryAndRetryLoadsTabs() throws Exception {
        // The switchable client is installed before startMain so that the home screen is built
        // with it.
        networkSwitch();
        down = true;
        LayoutHomeBinding b = home(startMain());
        await(() -> b.refresh.getVisibility() == View.VISIBLE);
        // With the network down no tabs are created, and the retry view is shown instead.
        assertEquals(0, b.tabLayout.getTabCount());
        down = false;
        b.refresh.performClick();
        // After retry, all twelve tabs load and the retry view hides again.
        await(() -> b.tabLayout.getTabCount() == 12);
        assertEquals(View.GONE, b.refresh.getVisibility());
    }

    @Test
    public void homeNewsShowsSectionsTapOpensDetailsShareAndRefresh() throws Exception {
        networkSwitch();
        MainActivity main = startMain();
        LayoutNewsListBinding b = LayoutNewsListBinding.bind(page(main, 0).requireView());
        RecyclerView rv = b.recyclerView;
        await(() -> rv.getAdapter().getItemCount() > 0);
        layOut(rv, 100_000);
        List<String> titles = new ArrayList<>();
        // Section title rows are recognised by their view type, which equals their layout resource
        // id.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++)
            if (rv.getAdapter().getItemViewType(i) == R.layout.rv_home_section_title_item)
                titles.add(((TextView) row(rv, i).findViewById(R.id.title)).getText().toString());
        assertEquals(Arrays.asList("Vesti", "Hronika", "Sport", "Biznis", "Elita", "Putovanja"), titles);

        shadowOf(main).clearNextStartedActivities();
        View first = row(rv, 0);
        // endsWith allows text before the headline in the title view.
        assertTrue(((TextView) first.findViewById(R.id.title)).getText().toString().endsWith("Vlada usvojila novi zakon o lokalnoj samoupravi"));
        first.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Tapping the first row starts details with that news item's id, 1.
        assertEquals(1, details.getIntExtra("id", 0));

        first.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Share goes through a chooser whose EXTRA_INTENT carries the real share intent with the
        // article address.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.portal.example/vest/1", share.getStringExtra(Intent.EXTRA_TEXT));

        // The first refresh runs with the network up, so it simply reloads.
        pullToRefresh(b.swipeRefresh);
        down = true; // a failed reload keeps the news shown, with no retry button
        int rows = rv.getAdapter().getItemCount();
        // This refresh fails; the assertions below expect the same row count and a hidden retry
        // view.
        pullToRefresh(b.swipeRefresh);
        assertEquals(View.GONE, b.refresh.getVisibility());
        assertEquals(rows, rv.getAdapter().getItemCount());
    }

    @Test
    public void homeBoxOfTwoNewsShowsBoth() {
        RecyclerView rv = LayoutNewsListBinding.bind(page(startMain(), 0).requireView()).recyclerView;
        await(() -> rv.getAdapter().getItemCount() > 0);
        layOut(rv, 100_000);
        int biznis = 0;
        // The scan has no upper bound, so it relies on the Biznis section title being present in
        // the list.
        while (rv.getAdapter().getItemViewType(biznis) != R.layout.rv_home_section_title_item
                || !((TextView) row(rv, biznis).findViewById(R.id.title)).getText().toString().equals("Biznis")) biznis++;
        // A box of two: a first-item row and one more news row follow the title, and the next
        // section's title comes right after them.
        assertEquals(R.layout.rv_news_list_first_item, rv.getAdapter().getItemViewType(biznis + 1));
        assertTrue(((TextView) row(rv, biznis + 2).findViewById(R.id.title)).getText().toString()
                .endsWith("Domaća firma otvara fabriku u Kragujevcu"));
        assertEquals(R.layout.rv_home_section_title_item, rv.getAdapter().getItemViewType(biznis + 3));
    }

    /** The swipe gesture: spinner on, the layout's listener called; waits for the reload to end it. */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called directly, as the gesture would call it.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        // The spinner is turned on first, so the wait below ends only once the reload turns it
        // off.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        await(() -> !layout.isRefreshing());
    }
}
