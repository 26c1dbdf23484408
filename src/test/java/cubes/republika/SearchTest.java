/*
 * Tests SearchActivity: results, paging on scroll, a late page from an earlier search, and empty
 * or hitless terms. The @Before method opens search from the main toolbar, and show stores the
 * activity, its term field and its list for the tests. Searches run through either the search
 * button or the keyboard's search action. scroll lays the list out at 480 px and scrolls far past
 * its end, which makes the list ask for the next page.
 */
package cubes.republika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cubes.republika.common.NewsApplication;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.response.ResponseCategoryNewsList;
import cubes.republika.databinding.LayoutMainBinding;
import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.news_details.NewsDetailsActivity;
import cubes.republika.screens.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class SearchTest extends AppTest {
    private SearchActivity search;
    private TextView term;
    private RecyclerView list;

    @Before
    public void openSearchFromToolbar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutMainBinding.bind(main.findViewById(R.id.drawerLayout)).search.performClick();
        show(next(main, SearchActivity.class));
        // Resetting the log after opening means the searchTerms checks see only what each test
        // does.
        ShadowLog.reset();
    }

    private void show(SearchActivity activity) {
        search = activity;
        term = search.findViewById(R.id.editText);
        list = search.findViewById(R.id.recyclerView);
    }

    private int count() {
        return list.getAdapter().getItemCount();
    }

    private void scroll() {
        HomeTest.layOut(list, 480);
        // 100000 px is more than any page here, so one call reaches the last row.
        list.scrollBy(0, 100_000);
    }

    @Test
    public void typedTermShowsResultsPagesOnScrollAndOpensDetails() {
        term.setText("detalja");
        search.findViewById(R.id.search).performClick();
        await(() -> count() == 10);
        // The list must be laid out before findViewByPosition can return the first row's view.
        HomeTest.layOut(list, 480);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("U\u017dIVO Vlada usvojila novi zakon o lokalnoj samoupravi", // news 1 is live
                ((TextView) first.findViewById(R.id.title)).getText().toString());
        first.performClick();
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("id", 0));
        // Only the ten ids loaded when the tap happened are sent to details.
        assertEquals(10, details.getIntArrayExtra("ids").length);

        // Pages add ten rows, then eight: 10 to 20 to 28.
        scroll();
        await(() -> count() == 20);
        scroll();
        await(() -> count() == 28);
        scroll(); // page 3 of 3 was the last: no loading row, no request
        assertEquals(28, count());
    }

    @Test
    public void aLatePageOfTheLastSearchStaysOutOfTheNewResults() throws Exception {
        // The app's own remote source is kept so the wrapper below can forward requests to it.
        RemoteDataSource remote = ((NewsApplication) RuntimeEnvironment.getApplication()).getCompositionRoot().getRemoteDataSource();
        List<Runnable> held = new ArrayList<>();
        boolean[] arrived = {false};
        HomeTest.useRemote(new RemoteDataSource(null) { // holds each next page until run
            @Override
            public void getSearchResultsNewsList(String terms, int page, GetCategoryNewsListener listener) {
                // Page 1 goes straight through; later pages wait in held, and arrived is set once
                // a held page has reached the list's listener.
                if (page == 1) remote.getSearchResultsNewsList(terms, page, listener);
                else held.add(() -> remote.getSearchResultsNewsList(terms, page, new GetCategoryNewsListener() {
                    public void onSuccess(ResponseCategoryNewsList.Data data) { listener.onSuccess(data); arrived[0] = true; }
                    public void onFail() { listener.onFail(); }
                }));
            }
        });
        // A new SearchActivity is built so it is created after the wrapped source is installed.
        show(Robolectric.buildActivity(SearchActivity.class).setup().get());
        term.setText("detalja");
        search.findViewById(R.id.search).performClick();
        await(() -> count() == 10);
        // This scroll asks for page 2 of the first term, which is held.
        scroll();
        term.setText("beograd");
        search.findViewById(R.id.search).performClick();
        await(() -> count() == 3);
        // The held page is delivered after the new search showed 3 results; the count staying 3
        // shows it was not added.
        held.get(0).run();
        await(() -> arrived[0]);
        assertEquals(3, count());
    }

    @Test
    public void emptyTermSendsNothingAndNoHitsShowTheMessage() {
        // An empty term logs no searchTerms line, so no request is sent, and no progress bar is
        // left showing.
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> true);
        assertFalse(ShadowLog.getLogsForTag("NewsApp").stream().anyMatch(l -> l.msg.startsWith("searchTerms")));
        assertEquals(View.GONE, search.findViewById(R.id.progressBar).getVisibility());

        term.setText("nepostojece");
        term.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A term with no hits shows the message, hides the progress bar and leaves the list empty.
        await(() -> search.findViewById(R.id.noResultsMsg).getVisibility() == View.VISIBLE);
        assertTrue(ShadowLog.getLogsForTag("NewsApp").stream().anyMatch(l -> l.msg.startsWith("searchTerms")));
        assertEquals(View.GONE, search.findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, count());
    }
}
