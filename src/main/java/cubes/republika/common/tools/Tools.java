/*
 * Static helpers shared by the app: debug logging under one fixed tag, and short toast messages.
 */
package cubes.republika.common.tools;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Tools {
    private static final String TAG = "NewsApp";

    public static void log(String message) {
        // String.valueOf turns a null message into the text "null" before it is logged.
        Log.d(TAG, String.valueOf(message));
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
