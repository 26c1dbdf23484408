// Stand-in for Firebase Analytics (firebase-analytics): events go to the Android log only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics sInstance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder event = new StringBuilder(name);
        for (String key : params.keySet()) {
            // Long and double values print as null here, though Firebase records them.
            event.append(' ').append(key).append('=').append(params.getString(key));
        }
        Log.i("FirebaseAnalytics", event.toString());
    }
}
