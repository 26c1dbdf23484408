/*
 * Opens a web page inside the app under a titled toolbar. The static start method packs a title
 * and URL into the Intent, onCreate reads both back to set the toolbar and load the page, and the
 * stored title is logged as the analytics screen name each time the activity resumes.
 */
package cubes.republika.screens.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.activity.EdgeToEdge;

import cubes.republika.common.analytics.AnalyticsEvent;
import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.databinding.ActivityWebViewBinding;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;

public class WebViewActivity extends BaseActivity {
    private AnalyticsManager mAnalyticsManager;
    private String mTitle;

    /**
     * The "url" and "title" keys must match the ones read in onCreate. A missing extra comes back
     * as null there.
     */
    public static void start(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        ActivityWebViewBinding b = ActivityWebViewBinding.inflate(LayoutInflater.from(this));
        ViewUtils.setStatusBarPadding(b.toolbar.getRoot());
        ViewUtils.setNavigationBarPadding(b.getRoot());
        ViewUtils.setNavigationBarNotTransparent(getWindow());

        setContentView(b.getRoot());

        String url = getIntent().getStringExtra("url");
        // Kept in a field rather than a local because onResume needs it for analytics.
        mTitle = getIntent().getStringExtra("title");

        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();

        b.toolbar.back.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        b.toolbar.title.setText(mTitle);

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to an external browser.
        b.webView.setWebViewClient(new WebViewClient());
        b.webView.setWebChromeClient(new WebChromeClient());


        b.webView.getSettings().setJavaScriptEnabled(true);
        b.webView.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen records another event with the same
        // title.
        mAnalyticsManager.logEvent(AnalyticsEvent.other(mTitle));
    }
}
