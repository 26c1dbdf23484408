/*
 * Application-wide object graph built from one context. Lazy getters create and cache a single
 * instance each of the data sources, analytics, Gemius manager, ads manager, voted-comments
 * observable and notifications helper. The SharedPrefs wrapper, the Retrofit API and
 * GetNavigationUseCase are built anew on each call. The caching null checks are not synchronised.
 */
package cubes.republika.common.di;

import android.content.Context;

import androidx.core.content.ContextCompat;

import cubes.republika.common.NewsApplication;
import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.common.analytics.GemiusAnalyticsManager;
import cubes.republika.common.analytics.GmsHmsAnalytics;
import cubes.republika.common.notifications.NotificationsHelperMain;
import cubes.republika.data.source.local.LocalDataSource;
import cubes.republika.data.source.local.SharedPrefs;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.data.source.remote.networking.NewsApi;
import cubes.republika.domain.GetNavigationUseCase;
import cubes.republika.domain.comments.votes.VotedCommentsObservable;
import cubes.republika.screens.ads.GoogleAdsManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CompositionRoot {
    private final Context context;
    private LocalDataSource mLocalDataSource;
    private RemoteDataSource mRemoteDataSource;
    private AnalyticsManager mAnalyticsManager;
    private GemiusAnalyticsManager mGemiusManager;
    private GoogleAdsManager mGoogleAdsManager;
    private VotedCommentsObservable mVotedCommentsObservable;
    private NotificationsHelperMain mNotificationsHelperMain;

    /**
     * The context is kept for the root's whole life, and NewsApplication passes itself here.
     */
    public CompositionRoot(Context applicationContext) {
        this.context = applicationContext;
    }

    public LocalDataSource getLocalDataSource() {
        if (mLocalDataSource == null)
            mLocalDataSource = new LocalDataSource(getSharedPrefs());
        return mLocalDataSource;
    }

    /**
     * Opens the private preferences file "shared_prefs". Only getLocalDataSource calls this, and
     * only while its cached instance is still null.
     */
    private SharedPrefs getSharedPrefs() {
        return new SharedPrefs(context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE));
    }

    public RemoteDataSource getRemoteDataSource() {
        if (mRemoteDataSource == null) {
            mRemoteDataSource = new RemoteDataSource(getNewsApi());
        }
        return mRemoteDataSource;
    }

    /**
     * Retrofit uses Gson conversion against BASE_URL. Callbacks run on the main-thread executor,
     * so response handlers can touch views directly.
     */
    private NewsApi getNewsApi() {
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(NewsApplication.BASE_URL)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .build()
                .create(NewsApi.class);
    }

    /**
     * A new use case is built on each call, sharing the cached RemoteDataSource.
     */
    public GetNavigationUseCase getGetNavigationUseCase() {
        return new GetNavigationUseCase(getRemoteDataSource());
    }

    public AnalyticsManager getAnalyticsManager() {
        // GmsHmsAnalytics is created inline and not cached on its own. The Gemius manager goes
        // through its lazy getter, so its SDK setup in the constructor happens once.
        if (mAnalyticsManager == null) {
            mAnalyticsManager = new AnalyticsManager(
                    new GmsHmsAnalytics(context),
                    getGemiusManager()
            );
        }
        return mAnalyticsManager;
    }

    private GemiusAnalyticsManager getGemiusManager() {
        if (mGemiusManager == null)
            mGemiusManager = new GemiusAnalyticsManager(context);
        return mGemiusManager;
    }

    public VotedCommentsObservable getVotedCommentsObservable() {
        // Built on the cached LocalDataSource, so votes and other local-data users share one
        // store.
        if (mVotedCommentsObservable == null)
            mVotedCommentsObservable = new VotedCommentsObservable(getLocalDataSource());
        return mVotedCommentsObservable;
    }

    public GoogleAdsManager getGoogleAdsManager() {
        if (mGoogleAdsManager == null) {
            mGoogleAdsManager = new GoogleAdsManager();
        }
        return mGoogleAdsManager;
    }

    
    /**
     * Cached so the channel setup in NewsApplication and later notification work use the same
     * helper.
     */
    public NotificationsHelperMain getNotificationsHelper() {
        if (mNotificationsHelperMain == null)
            mNotificationsHelperMain = new NotificationsHelperMain(context);
        return mNotificationsHelperMain;
    }
}
