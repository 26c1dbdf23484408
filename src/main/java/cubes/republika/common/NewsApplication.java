/*
 * Application subclass that builds the one CompositionRoot at startup. It then uses that root to
 * create the notification channel and initialise ads, before any component asks for the root.
 */
package cubes.republika.common;

import android.app.Application;

import cubes.republika.common.di.CompositionRoot;

public class NewsApplication extends Application {
    private CompositionRoot mCompositionRoot;

    @Override
    public void onCreate() {
        super.onCreate();
        mCompositionRoot = new CompositionRoot(this);
        getCompositionRoot().getNotificationsHelper().createNotificationChannel();
        mCompositionRoot.getGoogleAdsManager().init(this);
    }

    public CompositionRoot getCompositionRoot() {
        return mCompositionRoot;
    }

    /**
     * The base URL is read from the news.base.url system property, with the built-in default used
     * when the property is unset.
     */
    public static final String BASE_URL = System.getProperty("news.base.url", "https://www.newsportal.example/");
}
