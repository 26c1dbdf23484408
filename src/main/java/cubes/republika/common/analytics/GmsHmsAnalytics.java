/*
 * Logs an AnalyticsEvent to Firebase Analytics under one fixed event name, with a bundle that maps
 * the key's parameter name to the value.
 */
package cubes.republika.common.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import cubes.republika.common.tools.Tools;

public class GmsHmsAnalytics {
    private final FirebaseAnalytics mAnalytics;

    public GmsHmsAnalytics(Context context) {
        mAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void sendEvent(AnalyticsEvent event) {
        String key = event.key.parameterName;
        String value = event.value;

        // Values over 99 characters are cut to the first 99. For example, a 150-character title
        // keeps indices 0 to 98. A null value throws here.
        if (event.value.length() > 99)
            value = event.value.substring(0, 99);
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        mAnalytics.logEvent("republika_android", bundle);
        Tools.log("* Google Analytics event sent * " + key + " - " + value);
    }
}
