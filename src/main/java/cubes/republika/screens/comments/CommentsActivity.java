/*
 * Opens the comments screen for one news article and wires it together. start packs the article
 * id, title, author, category, date and comment count into Intent extras, and onCreate reads them
 * back. It then asks the composition root for a view built from the header fields and for a
 * controller keyed by the article id, binds the two, and hands control to the controller. The
 * controller's start and stop calls are tied to onCreate and onDestroy, while an analytics event
 * carrying the title is logged on every onResume.
 */
package cubes.republika.screens.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import cubes.republika.common.analytics.AnalyticsEvent;
import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;

public class CommentsActivity extends BaseActivity {

    /**
     * Extra keys shared by start and onCreate; each side must use the same constant, or the value
     * reads back as its default.
     */
    private static final String DATA_NEWS_ID = "newsId";
    private static final String DATA_NEWS_TITLE = "newsTitle";
    private static final String DATA_NEWS_AUTHOR = "newsAuthor";
    private static final String DATA_NEWS_CATEGORY = "newsCategory";
    private static final String DATA_NEWS_DATE = "newsDate";
    private static final String DATA_COMMENTS_COUNT = "commentsCount";

    private CommentsController mController;

    private AnalyticsManager mAnalyticsManager;
    private String mNewsTitle;

    public static void start(
            Context context,
            int newsId,
            String newsTitle,
            int commentsCount,
            String newsAuthor,
            String newsCategory,
            String newsDate
    ) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra(DATA_NEWS_ID, newsId);
        intent.putExtra(DATA_NEWS_TITLE, newsTitle);
        intent.putExtra(DATA_NEWS_AUTHOR, newsAuthor);
        intent.putExtra(DATA_NEWS_CATEGORY, newsCategory);
        intent.putExtra(DATA_NEWS_DATE, newsDate);
        intent.putExtra(DATA_COMMENTS_COUNT, commentsCount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ViewUtils.setNavigationBarNotTransparent(getWindow());

        // getIntExtra falls back to 0 when the extra is absent, so an intent built without start
        // yields article id 0 and an initial toolbar count of 0.
        int newsId = getIntent().getIntExtra(DATA_NEWS_ID, 0);
        mNewsTitle = getIntent().getStringExtra(DATA_NEWS_TITLE);
        String newsAuthor = getIntent().getStringExtra(DATA_NEWS_AUTHOR);
        String newsCategory = getIntent().getStringExtra(DATA_NEWS_CATEGORY);
        String newsDate = getIntent().getStringExtra(DATA_NEWS_DATE);
        int commentsCount = getIntent().getIntExtra(DATA_COMMENTS_COUNT, 0);

        CommentsView view = getCompositionRoot().getViewMvcFactory().getCommentsView(
                mNewsTitle, commentsCount, newsAuthor, newsCategory, newsDate
        );

        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();

        mController = getCompositionRoot().getCommentsController(newsId);
        mController.bindView(view);

        setContentView(view.getRootView());
        // start comes last because it registers the controller as listener and issues the first
        // request, so the view must already be bound and shown.
        mController.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from the leave-comment screen
        // logs the event again.
        mAnalyticsManager.logEvent(AnalyticsEvent.comments(mNewsTitle));
    }

    @Override
    protected void onDestroy() {
        // Drops the listener registrations made in start and stops the manager before the activity
        // itself is torn down.
        mController.stop();
        super.onDestroy();
    }
}
