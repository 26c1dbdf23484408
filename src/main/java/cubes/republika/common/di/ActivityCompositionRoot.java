/*
 * Activity-scoped provider that pairs the application CompositionRoot with one FragmentActivity.
 * Most getters delegate to the application root and so return its shared instances.
 * getScreenNavigator instead builds a new ScreenNavigator bound to this activity.
 * ControllerCompositionRoot reaches application services through this class.
 */
package cubes.republika.common.di;

import androidx.fragment.app.FragmentActivity;

import cubes.republika.common.analytics.AnalyticsManager;
import cubes.republika.common.notifications.NotificationsHelperMain;
import cubes.republika.data.source.local.LocalDataSource;
import cubes.republika.data.source.remote.RemoteDataSource;
import cubes.republika.domain.GetNavigationUseCase;
import cubes.republika.domain.comments.votes.VotedCommentsObservable;
import cubes.republika.screens.ads.GoogleAdsManager;
import cubes.republika.screens.common.screen_navigator.ScreenNavigator;

public class ActivityCompositionRoot {
    private final CompositionRoot mCompositionRoot;
    private final FragmentActivity mActivity;

    public ActivityCompositionRoot(CompositionRoot compositionRoot, FragmentActivity activity) {
        mCompositionRoot = compositionRoot;
        mActivity = activity;
    }

    public FragmentActivity getActivity() {
        return mActivity;
    }

    public RemoteDataSource getRemoteDataSource() {
        return mCompositionRoot.getRemoteDataSource();
    }

    /**
     * The name differs from the root's getGetNavigationUseCase, and the root builds a new use case
     * on each call.
     */
    public GetNavigationUseCase getNavigationUseCase() {
        return mCompositionRoot.getGetNavigationUseCase();
    }

    /**
     * A new navigator is created on each call, tied to this activity rather than to the
     * application.
     */
    public ScreenNavigator getScreenNavigator() {
        return new ScreenNavigator(getActivity());
    }

    public LocalDataSource getLocalDataSource() {
        return mCompositionRoot.getLocalDataSource();
    }

    public AnalyticsManager getAnalyticsManager() {
        return mCompositionRoot.getAnalyticsManager();
    }

    public VotedCommentsObservable getVotedCommentsObservable() {
        return mCompositionRoot.getVotedCommentsObservable();
    }

    public GoogleAdsManager getGoogleAdsManager() {
        return mCompositionRoot.getGoogleAdsManager();
    }
    
    public NotificationsHelperMain getNotificationsHelper() {
        return mCompositionRoot.getNotificationsHelper();
    }
}
