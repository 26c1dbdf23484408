/*
 * Fans one AnalyticsEvent out to the providers it lists: GmsHms goes to Firebase, Gemius goes to
 * the Gemius manager, and Other is skipped.
 */
package cubes.republika.common.analytics;

public class AnalyticsManager {
    private final GmsHmsAnalytics mGmsHmsAnalytics;
    private final GemiusAnalyticsManager mGemiusManager;
    public AnalyticsManager(GmsHmsAnalytics gmsHmsAnalytics, GemiusAnalyticsManager gemiusAnalyticsManager) {
        mGmsHmsAnalytics = gmsHmsAnalytics;
        mGemiusManager = gemiusAnalyticsManager;
    }
    public void logEvent(AnalyticsEvent event) {
        // A provider listed twice gets the event twice, and an empty list sends nothing.
        for (AnalyticsProviders provider : event.providers)
            switch (provider) {
                case GmsHms:
                    mGmsHmsAnalytics.sendEvent(event);
                    break;
                case Gemius:
                    mGemiusManager.sendEvent(event);
                    break;
                case Other:
                    break;
            }
    }
}
