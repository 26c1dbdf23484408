/*
 * Static helpers for views. They load remote images with Picasso, prefix live titles with a drawn
 * badge, pad root layouts for system bar insets, and set system bar appearance by platform level.
 */
package cubes.republika.screens.common;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.squareup.picasso.Picasso;

public class ViewUtils {

    public static void loadImage(ImageView imageView, @Nullable String imgUrl) {
        // The image and any pending request for the view are cleared first, so a reused view never
        // gets the old image. A null or empty URL leaves it blank.
        Picasso.get().cancelRequest(imageView);
        imageView.setImageDrawable(null);
        if (imgUrl != null && !imgUrl.isEmpty()) {
            Picasso.get()
                    .load(imgUrl)
                    .into(imageView);
        }
    }

    /**
     * Non-live titles are set as plain text. Live titles get the prefix "UŽIVO", a space, then the
     * title.
     */
    public static void setTitleText(TextView textView, String title, boolean isLive) {

        if (!isLive) {
            textView.setText(title);
        } else {

            Context context = textView.getContext();

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("UŽIVO");
            builder.append(" ");
            builder.append(title);

            // Indices 0 to 5 cover exactly the five prefix characters, so the space and the title
            // keep normal styling. EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from
            // joining the badge.
            builder.setSpan(new LiveIndicatorSpan(context), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(builder);
        }
    }

    public static void setStatusBarPadding(View rootLayout) {

        // A view holds one such listener, so using this and setNavigationBarPadding on the same
        // view keeps only the later one.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (view, insets) -> {
            Insets systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());

            // Left, right and bottom padding are reset to 0, and any layout padding is replaced.
            view.setPadding(0, systemBarInsets.top, 0, 0);
            return insets;
        });
    }

    public static void setNavigationBarPadding(View rootLayout) {

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (view, insets) -> {
            Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            // rootLayout is the same view the listener is attached to; only bottom padding
            // remains.
            rootLayout.setPadding(0, 0, 0, navigationBarInsets.bottom);
            return insets;
        });
    }

    /**
     * From Q on, nav bar contrast scrims are turned off.
     */
    public static void setNavigationBarNotTransparent(Window window) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // clear light status bar flag
                insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                // Setting the light-navigation bit gives dark navigation icons from R on. Older
                // levels request the same through the deprecated system UI flags.
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }
}
