/*
 * Renders a news article screen and turns user taps into calls on the registered listener. The
 * constructor wires the WebView, the two related-news lists, the swipe refresh and the
 * scroll-driven floating button. showData then fills the sections from one NewsDetails, keeps it
 * in mData for later click handlers, and loads the ads. Comment rows are inflated into a plain
 * container and indexed by comment id, so updateComments and updateComment can later refresh
 * single rows. The loading, error and content states toggle the same three views: the refresh
 * spinner, the retry button and the scrollable main content.
 */
package cubes.republika.screens.news_details;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cubes.republika.R;
import cubes.republika.common.tools.Tools;
import cubes.republika.data.source.remote.networking.model.NewsDetailsApi;
import cubes.republika.databinding.LayoutNewsDetailsBinding;
import cubes.republika.databinding.LayoutTagItemBinding;
import cubes.republika.databinding.RvCommentsItemBinding;
import cubes.republika.domain.model.Comment;
import cubes.republika.domain.model.NewsDetails;
import cubes.republika.domain.model.NewsListItem;
import cubes.republika.screens.ads.AdPosition;
import cubes.republika.screens.ads.GoogleAdsManager;
import cubes.republika.screens.comments.rv.CommentListener;
import cubes.republika.screens.comments.rv.CommentRvItemView;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.common.rv.RvListener;
import cubes.republika.screens.common.views.BaseObservableView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsDetailsViewImpl
        extends BaseObservableView<NewsDetailsView.Listener>
        implements NewsDetailsView, CommentListener {

    private final LayoutNewsDetailsBinding mBinding;
    private final GoogleAdsManager mGoogleAdsManager;

    /**
     * Set by showData and null until then, which the image click handler checks before opening
     * anything.
     */
    private NewsDetails mData;
    private RvAdapterRelatedNews mAdapterRelatedNews;
    private RvAdapterRelatedNews mAdapterRelatedCategoryNews;
    /**
     * Maps a comment id to the row view built for it. showComments rebuilds it and
     * updateCommentView reads it, so an update can only reach comments that were in the last shown
     * list.
     */
    private final Map<Integer, CommentRvItemView> mCommentsViewBindings = new HashMap<>();

    public NewsDetailsViewImpl(LayoutInflater inflater, GoogleAdsManager googleAdsManager) {
        mBinding = LayoutNewsDetailsBinding.inflate(inflater);
        mGoogleAdsManager = googleAdsManager;
        setRootView(mBinding.getRoot());

        // The retry button and the swipe gesture both end in onRefreshClick, so the screen handles
        // one refresh path.
        mBinding.refresh.setOnClickListener(view -> getListener().onRefreshClick());

        // JavaScript and DOM storage are enabled for the article body page, and mixed-content
        // compatibility mode lets that HTTPS page load some plain-HTTP resources.
        WebSettings webSettings = getWebView().getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Both lists get their adapters and layout managers here, before showData can call setData
        // on them.
        setListenerOnScrollView();
        setRelatedRv();
        setRelatedCategoryNewsRv();

        // The header image opens only once data is shown and that data has an image.
        mBinding.image.setOnClickListener(view -> {
            if (mData == null || mData.image() == null) {
                return;
            }
            getListener().openImage(mData.image());
        });

        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefresh.setOnRefreshListener(() -> getListener().onRefreshClick());

        // The floating button opens a fixed external address through the listener rather than
        // inside this screen.
        mBinding.floatingButton.setOnClickListener(view -> getListener().openUrl("https://sports.example/"));
    }

    /**
     * Attaches the progress and link clients to the layout's WebView and returns it; the
     * constructor calls it once to reach the settings.
     */
    private WebView getWebView() {
        WebView wv = mBinding.webView;
        wv.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress below 50 keeps the spinner and hides the content, and from 50 on the
                // content is shown. For example, 30 shows loading and 70 shows the page, so the
                // article appears before the page has fully finished.
                if (newProgress < 50) {
                    showLoadingState();
                    return;
                }
                showMainContent();
            }

        });
        wv.setWebViewClient(new WebViewClient() {

            // Every link tap is handled here and returns true, so the WebView never navigates by
            // itself. An address containing /images/ opens the image viewer, and any other address
            // goes to openUrl.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Tools.log("url: " + url);
                if (url.contains("/images/")) {
                    getListener().openImage(url);
                    return true;
                }
                Tools.log("onUrlClick: " + url);
                getListener().openUrl(url);
                return true;
            }

        });
        return wv;
    }

    /**
     * The related list sits inside the scrolling main content. Turning off vertical scrolling on
     * its layout manager leaves all page scrolling to the outer NestedScrollView.
     */
    private void setRelatedRv() {
        mAdapterRelatedNews = new RvAdapterRelatedNews(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem news) {
                getListener().onRelatedNewsClick(news);
            }

            @Override
            public void onShareNewsClick(NewsListItem news) {
                getListener().onRelatedNewsShareClick(news);
            }
        });
        mBinding.recyclerViewRelated.setAdapter(mAdapterRelatedNews);
        mBinding.recyclerViewRelated.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Same setup as setRelatedRv, but for news from the article's category, feeding the same
     * listener callbacks.
     */
    private void setRelatedCategoryNewsRv() {
        mAdapterRelatedCategoryNews = new RvAdapterRelatedNews(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem news) {
                getListener().onRelatedNewsClick(news);
            }

            @Override
            public void onShareNewsClick(NewsListItem news) {
                getListener().onRelatedNewsShareClick(news);
            }
        });
        mBinding.rvRelatedCategoryNews.setAdapter(mAdapterRelatedCategoryNews);
        mBinding.rvRelatedCategoryNews.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * Stops the spinner and hides the retry button. The WebView progress callback calls it, not
     * showData.
     */
    private void showMainContent() {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.mainContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingState() {
        mBinding.swipeRefresh.setRefreshing(true);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.mainContent.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showErrorState() {
        // The content becomes INVISIBLE rather than GONE, as in the loading state, so its layout
        // space is kept while the retry button shows.
        mBinding.mainContent.setVisibility(View.INVISIBLE);
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void showData(NewsDetails details) {
        // Stored first because the click listeners set here and in the constructor read mData when
        // tapped.
        mData = details;
        // When the image is not visible the whole image block is removed; otherwise the picture
        // and its source line are filled.
        if (!details.isImageVisible()) {
            mBinding.imageItems.setVisibility(View.GONE);
        } else {
            ViewUtils.loadImage(mBinding.image, details.image());
            mBinding.imageSource.setText(details.imageSource());
        }

        ViewUtils.setTitleText(mBinding.title, mData.title(), mData.isLive());
        shareButtons(mData.url(), mData.title());

        mBinding.description.setText(details.description());
        mBinding.author.setText(details.authorName());
        // An empty author image string hides the avatar, but loadImage is still called with it.
        mBinding.authorImage.setVisibility(mData.authorImage().isEmpty() ? View.GONE : View.VISIBLE);
        ViewUtils.loadImage(mBinding.authorImage, mData.authorImage());
        // An author id of 0 gets no click listener on the author row, so that case opens no author
        // page.
        if (mData.authorId() != 0) {
            mBinding.authorLayout.setOnClickListener(v -> getListener().onAuthorClick(mData.authorName(), mData.authorId()));
        }
        mBinding.category.setText(details.category().name());
        mBinding.category.setTextColor(Color.parseColor(details.category().color()));
        mBinding.date.setText(details.createdAt());
        // The article body loads from its own URL into the WebView, whose progress callback then
        // switches between the loading and content states.
        mBinding.webView.loadUrl(details.getWebViewUrl());
        Tools.log("webView load url: " + details.getWebViewUrl());
        showTags(details.tags());
        showComments(details.commentsEnabled(), details.commentsCount(), details.comments());
        showRelated(details);
        showRelatedCategoryNews(details);
        loadAds();
    }

    /**
     * The title and URL are URL-encoded as UTF-8 so they can sit in the query strings of the share
     * links. If encoding throws, the method returns before any share listener is set.
     */
    private void shareButtons(String url, String title) {
        String titleEncode;
        String urlEncode;
        try {
            urlEncode = URLEncoder.encode(url, "utf-8");
            titleEncode = URLEncoder.encode(title, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        mBinding.fb.setOnClickListener(v -> getListener().openUrl("https://www.facebook.com/sharer.php?u="+ urlEncode));
        mBinding.viber.setOnClickListener(v -> getListener().openUrl("viber://forward?text=" + urlEncode));
        mBinding.whatsApp.setOnClickListener(v -> getListener().openUrl("https://wa.me/?text=" + urlEncode));
        mBinding.telegram.setOnClickListener(v -> getListener().openUrl("https://t.me/share/url?url=" + urlEncode + "&text=" + titleEncode));
        mBinding.instagram.setOnClickListener(v -> getListener().openUrl("https://www.instagram.com/news_portal/"));
        mBinding.twitter.setOnClickListener(v -> getListener().openUrl("https://x.com/intent/tweet?text=" + titleEncode + "&url=" + urlEncode));
    }

    /**
     * Requests one ad for each of the four fixed slots, passing no callback.
     */
    private void loadAds() {
        loadAd(mBinding.adContainerTop, AdPosition.TOP);
        loadAd(mBinding.adContainerP1, AdPosition.M1);
        loadAd(mBinding.adContainerP3, AdPosition.M3);
        loadAd(mBinding.adContainerP4, AdPosition.M4);
    }

    private void loadAd(FrameLayout container, AdPosition position) {
        mGoogleAdsManager.loadAd(container, position, null);
    }

    /**
     * Disabled comments hide the whole block. Otherwise the all-comments link shows only when
     * count > 0. With a count of 0 the link is hidden, but the count text and the leave-comment
     * button are still set.
     */
    private void showComments(boolean enabled, int count, List<Comment> comments) {
        if (!enabled) {
            mBinding.commentsLayout.setVisibility(View.GONE);
            return;
        }
        if (count > 0) {
            mBinding.allComments.setVisibility(View.VISIBLE);
            mBinding.allComments.setOnClickListener(v -> getListener().openComments());
        } else {
            mBinding.allComments.setVisibility(View.GONE);
        }
        mBinding.commentsCount.setText(
                getContext().getString(R.string.news_details_comments_count, count)
        );
        mBinding.leaveComment.setOnClickListener(view -> getListener().onLeaveCommentClick());
        // The container and the id map are cleared before rows are added again, so a repeated
        // showData does not stack duplicate rows or keep stale ids.
        mBinding.commentsContainer.removeAllViews();
        mCommentsViewBindings.clear();
        for (Comment comment : comments) {
            addCommentView(comment);
        }
    }

    /**
     * Each row is inflated without a parent and registers this view as its CommentListener, so its
     * like, dislike and reply taps come back here and go on to the screen listener. If two
     * comments share an id, both get rows but only the last stays in the map.
     */
    private void addCommentView(Comment comment) {
        RvCommentsItemBinding binding = RvCommentsItemBinding.inflate(
                LayoutInflater.from(getContext())
        );
        CommentRvItemView commentRvItemView = new CommentRvItemView(binding);
        commentRvItemView.registerListener(this);
        commentRvItemView.bind(comment);
        mCommentsViewBindings.put(comment.id(), commentRvItemView);
        mBinding.commentsContainer.addView(commentRvItemView.getRootView());
    }

    /**
     * setData runs before the empty check. For an empty list the adapter keeps its earlier items
     * and the section is just hidden.
     */
    private void showRelated(NewsDetails details) {
        mAdapterRelatedNews.setData(details.related());
        if (details.related().isEmpty()) {
            mBinding.related.setVisibility(View.GONE);
            return;
        }
        mBinding.related.setVisibility(View.VISIBLE);
    }

    private void showRelatedCategoryNews(NewsDetails details) {
        mAdapterRelatedCategoryNews.setData(details.categoryNews());
        if (details.categoryNews().isEmpty()) {
            mBinding.relatedCategoryLayout.setVisibility(View.GONE);
            return;
        }
        // The section heading reuses the article's category name.
        mBinding.relatedCategory.setText(details.category().name());
        mBinding.relatedCategoryLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Tags are rebuilt from scratch. Inflating with attachToRoot set to true adds each tag view to
     * the container directly.
     */
    private void showTags(List<NewsDetailsApi.TagApi> tags) {
        mBinding.tagsViewContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (NewsDetailsApi.TagApi tagApi: tags) {
            LayoutTagItemBinding tagBinding = LayoutTagItemBinding.inflate(inflater, mBinding.tagsViewContainer, true);
            tagBinding.tag.setText(tagApi.title);
            tagBinding.getRoot().setOnClickListener(v -> getListener().onTagClick(tagApi));
        }
    }

    @Override
    public void onLeaveCommentClick() {

    }

    /**
     * Refreshes rows in place without rebuilding the container; each comment's id is expected to
     * be one shown by the last showComments.
     */
    @Override
    public void updateComments(List<Comment> comments) {
        for (Comment comment : comments) {
            updateCommentView(comment);
        }
    }

    @Override
    public void updateComment(Comment comment) {
        updateCommentView(comment);
    }

    /**
     * Finds the row by comment id and lets it redraw its status.
     */
    private void updateCommentView(Comment comment) {
        mCommentsViewBindings.get(comment.id()).updateCommentStatus(comment);
    }

    /**
     * The row callbacks are passed on unchanged to the screen listener.
     */
    @Override
    public void onLikeCommentClick(Comment comment) {
        getListener().onLikeCommentClick(comment);
    }

    @Override
    public void onDislikeCommentClick(Comment comment) {
        getListener().onDislikeCommentClick(comment);
    }

    @Override
    public void onReplyToCommentClick(Comment comment) {
        getListener().onReplyToCommentClick(comment);
    }

    private void setListenerOnScrollView() {
        // Show the floating button once both the title and the share buttons are scrolled out of view
        mBinding.mainContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The scroll view's hit rectangle serves as the visible area, and getLocalVisibleRect
            // reports whether any part of a child falls inside it.
            Rect scrollBounds = new Rect();
            v.getHitRect(scrollBounds);
            // While the title or the share row is still visible, the button is faded out;
            // otherwise it is faded in. Checking the current visibility first stops each scroll
            // event from restarting the animation.
            if (mBinding.title.getLocalVisibleRect(scrollBounds) || mBinding.shareContainer.getLocalVisibleRect(scrollBounds)) {
                if (isFloatingReligionVisible()) {
                    fadeOut();
                }
            } else if (!isFloatingReligionVisible()) {
                fadeIn();
            }
        });
    }

    /**
     * Uses a 400 ms alpha animation. The visibility is set right after the animation starts, so
     * isFloatingReligionVisible reports the target state at once.
     */
    private void fadeIn() {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(400);
        mBinding.floatingButton.startAnimation(animation);
        mBinding.floatingButton.setVisibility(View.VISIBLE);
    }

    private void fadeOut() {
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(400);
        mBinding.floatingButton.startAnimation(animation);
        mBinding.floatingButton.setVisibility(View.GONE);
    }

    private boolean isFloatingReligionVisible() {
        return mBinding.floatingButton.getVisibility() == View.VISIBLE;
    }
}
