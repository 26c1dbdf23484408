/*
 * Forwards a caught throwable to Firebase Crashlytics as a non-fatal report.
 */
package cubes.republika.common;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CrashLogger {
    public static void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
