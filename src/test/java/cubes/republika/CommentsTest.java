/*
 * Drives the comments on the details screen, the full comment list and the leave-comment form
 * against the test news server. It checks vote counts and tints, reply indentation, retry after a
 * failed load, and sending. failing temporarily registers a handler on the server's internal
 * HttpServer so that one path answers with status 0, and removes that handler afterwards. The
 * helpers find rows by author or text, skipping the title row. They also read like counts and the
 * like button's tint, which the tests compare with the two colour constants.
 */
package cubes.republika;

import static cubes.republika.NewsDetailsTest.detailsIntent;
import static cubes.republika.NewsDetailsTest.openDetails;
import static cubes.republika.NewsDetailsTest.row;
import static cubes.republika.NewsDetailsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import cubes.republika.databinding.LayoutCommentsBinding;
import cubes.republika.databinding.LayoutLeaveCommentBinding;
import cubes.republika.databinding.LayoutNewsDetailsBinding;
import cubes.republika.databinding.RvCommentsItemBinding;
import cubes.republika.screens.comments.CommentsActivity;
import cubes.republika.screens.leave_comment.LeaveCommentActivity;
import cubes.republika.screens.news_details.NewsDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import newsserver.NewsServer;

/** Comments and leaving a comment, with their vote and send behaviours. */
public class CommentsTest extends AppTest {
    /**
     * Like button tints: LIKED after the comment has been voted on, NONE otherwise; tint() reads
     * the default colour to compare with these.
     */
    private static final int LIKED = Color.parseColor("#BFFFCA"), NONE = Color.parseColor("#EDF1F2");

    /** Makes the stand-in server answer one path with status 0 while the body runs. */
    static void failing(String path, Runnable body) throws Exception {
        // The server field of NewsServer is private, so reflection is used to reach the HttpServer
        // and add a context for one path.
        Field field = NewsServer.class.getDeclaredField("server");
        field.setAccessible(true);
        HttpServer http = (HttpServer) field.get(server);
        // The handler answers HTTP 200 with a JSON body whose status is 0. The request therefore
        // succeeds at the transport level, and the app has to treat the status field as the
        // failure.
        http.createContext(path, exchange -> {
            byte[] bytes = "{\"status\":0,\"message\":\"Greška\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        // The finally block removes the context even when the body throws, so later tests get the
        // server's normal answers.
        try { body.run(); } finally { http.removeContext(path); }
    }

    static CommentsActivity allComments(NewsDetailsActivity details) {
        shown(details).allComments.performClick();
        return next(details, CommentsActivity.class);
    }

    static LayoutCommentsBinding loaded(CommentsActivity a) {
        LayoutCommentsBinding b = LayoutCommentsBinding.bind(content(a));
        // More than one item means comments have arrived, because position 0 is the title row.
        await(() -> b.recyclerView.getAdapter().getItemCount() > 1);
        return b;
    }

    /** Position in the comments list of the row with the given name or text. */
    static int find(LayoutCommentsBinding b, String text) {
        // Starts at 1 to skip the title row; if no row's name or comment matches, it throws
        // AssertionError carrying the searched text.
        for (int i = 1; i < b.recyclerView.getAdapter().getItemCount(); i++) {
            RvCommentsItemBinding r = RvCommentsItemBinding.bind(row(b.recyclerView, i));
            if (r.name.getText().toString().equals(text) || r.comment.getText().toString().equals(text)) return i;
        }
        throw new AssertionError(text);
    }

    static RvCommentsItemBinding comment(LayoutCommentsBinding b, String text) {
        return RvCommentsItemBinding.bind(row(b.recyclerView, find(b, text)));
    }

    static int likes(RvCommentsItemBinding r) {
        // Parses the shown count; any non-numeric text would throw NumberFormatException.
        return Integer.parseInt(r.likeCount.getText().toString());
    }

    static int tint(RvCommentsItemBinding r) {
        return r.like.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void likeCountsIsStoredAndShowsOnDetailsAndNewScreens() {
        ActivityController<NewsDetailsActivity> dc = Robolectric.buildActivity(NewsDetailsActivity.class, detailsIntent(6, 6)).setup();
        LayoutNewsDetailsBinding d = shown(dc.get());
        // On details the comments are plain children of commentsContainer: child 0 is the top
        // comment and child 1 is the reply under it.
        RvCommentsItemBinding top = RvCommentsItemBinding.bind(d.commentsContainer.getChildAt(0));
        RvCommentsItemBinding reply = RvCommentsItemBinding.bind(d.commentsContainer.getChildAt(1));
        top.replay.performClick();
        // Reply on the top comment starts an activity whose commentId extra is that comment's id,
        // 7.
        assertEquals(7, shadowOf(dc.get()).getNextStartedActivity().getIntExtra("commentId", 0));
        int replyLikes = likes(reply);
        reply.like.performClick();
        // The count changes only after the vote request returns, so the test waits for exactly one
        // more than before.
        await(() -> likes(reply) == replyLikes + 1);
        assertEquals(LIKED, tint(reply));

        int topLikes = likes(top);
        d.allComments.performClick();
        // Details is paused and stopped but not destroyed, so its rows still exist when they are
        // checked after the vote on the other screen.
        dc.pause().stop();
        CommentsActivity c = next(dc.get(), CommentsActivity.class);
        LayoutCommentsBinding b = loaded(c);
        // The title counts comments only, so the title row is subtracted from the item count; for
        // example, 6 items give Komentari (5).
        int count = b.recyclerView.getAdapter().getItemCount() - 1;
        assertEquals("Komentari (" + count + ")", b.toolbar.title.getText().toString());
        // The reply that was liked on details already shows the liked tint on this newly opened
        // screen.
        assertEquals(LIKED, tint(comment(b, "Maja")));
        assertEquals(topLikes, likes(comment(b, "Zoran")));
        assertEquals(NONE, tint(comment(b, "Zoran")));
        comment(b, "Zoran").like.performClick();
        await(() -> likes(comment(b, "Zoran")) == topLikes + 1);
        assertEquals(LIKED, tint(comment(b, "Zoran")));
        // The vote made on the comments screen also reaches the details screen left behind it,
        // both its count and its tint.
        assertEquals(topLikes + 1, likes(top));
        assertEquals(LIKED, tint(top));

        // A fresh CommentsActivity built from the same intent loads again and must show the stored
        // vote.
        LayoutCommentsBinding again = loaded(Robolectric.buildActivity(CommentsActivity.class, c.getIntent()).setup().get());
        assertEquals(topLikes + 1, likes(comment(again, "Zoran")));
        assertEquals(LIKED, tint(comment(again, "Zoran")));
    }

    @Test
    public void failedVoteLeavesTheRowAsItWas() throws Exception {
        LayoutCommentsBinding b = loaded(allComments(openDetails(1, 1)));
        int before = likes(comment(b, "Milan"));
        // Votes get status 0 only while the click runs. The wait ends on the app's failure log,
        // because the row itself is expected not to change.
        failing("/api/commentvote", () -> {
            comment(b, "Milan").like.performClick();
            await(() -> ShadowLog.getLogsForTag("NewsApp").stream().anyMatch(l -> l.msg.equals("Vote comment failed")));
        });
        assertEquals(before, likes(comment(b, "Milan")));
        assertEquals(NONE, tint(comment(b, "Milan")));
    }

    @Test
    public void scrolledRowsIndentOnlyReplies() {
        // A 300 px tall list shows only a few rows, so scrolling makes views be recycled between
        // replies and top-level comments.
        RecyclerView rv = HomeTest.layOut(loaded(allComments(openDetails(1, 1))).recyclerView, 300);
        // The update runs after each pass: 14 scrolls down of 100 px, then 16 back up. Every
        // visible row is checked after each rebind in both directions.
        for (int step = 0; step < 30; step++, rv.scrollBy(0, step < 15 ? 100 : -100)) { // down, then back up
            for (int i = 0; i < rv.getChildCount(); i++) {
                View v = rv.getChildAt(i);
                if (rv.getChildAdapterPosition(v) == 0) continue; // the title row
                String name = RvCommentsItemBinding.bind(v).name.getText().toString();
                // Only the rows of the two named reply authors may have more left than right
                // padding. Any other row with extra left padding, or a reply without it, fails
                // with that author's name as the message.
                assertEquals(name, name.equals("Ana") || name.equals("Ivana"), v.getPaddingLeft() > v.getPaddingRight());
            }
        }
    }

    @Test
    public void retryViewReloadsAfterAFailedLoad() throws Exception {
        NewsDetailsActivity details = openDetails(1, 1);
        shown(details);
        // A one-element array lets the lambda below hand the created activity back out.
        CommentsActivity[] c = new CommentsActivity[1];
        // The comments path fails only while the screen opens and shows its retry view; the click
        // after the block reaches the normal server.
        failing("/api/comments", () -> {
            c[0] = allComments(details);
            await(() -> c[0].findViewById(R.id.refresh).getVisibility() == View.VISIBLE);
        });
        c[0].findViewById(R.id.refresh).performClick();
        loaded(c[0]);
        assertEquals(View.GONE, c[0].findViewById(R.id.refresh).getVisibility());
    }

    @Test
    public void sentCommentAndReplyAppearWhenLoadedAgain() {
        CommentsActivity c = allComments(openDetails(19, 19));
        LayoutCommentsBinding b = loaded(c);
        int before = b.recyclerView.getAdapter().getItemCount();
        b.toolbar.addComment.performClick();
        LeaveCommentActivity leave = next(c, LeaveCommentActivity.class);
        LayoutLeaveCommentBinding l = LayoutLeaveCommentBinding.bind(content(leave));
        // Sending with both fields empty must give a toast and leave the button enabled.
        l.leaveComment.performClick();
        await(() -> true);
        assertEquals("Popunite sva polja.", ShadowToast.getTextOfLatestToast());
        assertTrue(l.leaveComment.isEnabled());
        // nanoTime makes the text unique, so find() cannot match a comment left by an earlier send
        // on the same shared server.
        String text = "Komentar " + System.nanoTime();
        send(l, text);
        // A successful send clears both fields.
        assertEquals("", l.name.getText().toString());
        assertEquals("", l.comment.getText().toString());

        comment(b, "Navijač").replay.performClick();
        Intent reply = shadowOf(c).getNextStartedActivity();
        // Reply on that comment carries its id, 9, to the leave-comment screen.
        assertEquals(9, reply.getIntExtra("commentId", 0));
        send(LayoutLeaveCommentBinding.bind(content(Robolectric.buildActivity(LeaveCommentActivity.class, reply).setup().get())), "Odgovor " + text);

        LayoutCommentsBinding again = loaded(Robolectric.buildActivity(CommentsActivity.class, c.getIntent()).setup().get());
        // Two more rows than before: the new comment and the reply.
        assertEquals(before + 2, again.recyclerView.getAdapter().getItemCount());
        find(again, text);
        int parent = find(again, "Navijač");
        // The reply is listed directly under its parent and indented further than the parent.
        assertEquals(parent + 1, find(again, "Odgovor " + text));
        assertTrue(row(again.recyclerView, parent + 1).getPaddingLeft() > row(again.recyclerView, parent).getPaddingLeft());
    }

    private static void send(LayoutLeaveCommentBinding l, String text) {
        // Toasts are reset first so the wait matches the success message of this send, not one
        // left from an earlier send.
        ShadowToast.reset();
        l.name.setText("Test");
        l.comment.setText(text);
        l.leaveComment.performClick();
        await(() -> "Komenatar je uspešno poslat!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void serverErrorShowsItsMessageAndKeepsTheFields() {
        // The test expects news id 999 to get an error message from the server. The screen shows
        // that message as a toast and keeps the typed comment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaveCommentActivity.class).putExtra("newsId", 999);
        LayoutLeaveCommentBinding l = LayoutLeaveCommentBinding.bind(content(Robolectric.buildActivity(LeaveCommentActivity.class, intent).setup().get()));
        l.name.setText("Test");
        l.comment.setText("Tekst");
        l.leaveComment.performClick();
        await(() -> "Vest ne postoji.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Tekst", l.comment.getText().toString());
        assertTrue(l.leaveComment.isEnabled());
    }
}
