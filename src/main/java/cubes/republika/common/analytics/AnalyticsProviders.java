/*
 * Destinations an AnalyticsEvent can target. AnalyticsManager treats Other as a no-op.
 */
package cubes.republika.common.analytics;

public enum AnalyticsProviders {
    GmsHms,
    Gemius,
    Other
}
