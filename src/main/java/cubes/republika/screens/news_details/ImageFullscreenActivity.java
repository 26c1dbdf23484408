/*
 * Shows one image full screen. A caller opens it through start, which puts the image URL in the
 * intent extra "url". onCreate reads that extra back and hands it to ViewUtils.loadImage for the
 * photo view, with both system bars painted black.
 */
package cubes.republika.screens.news_details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import cubes.republika.databinding.ActivityImageFullscreenBinding;
import cubes.republika.screens.common.ViewUtils;

public class ImageFullscreenActivity extends AppCompatActivity {

    public static void start(Activity activity, String url) {
        Intent intent = new Intent(activity, ImageFullscreenActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        ActivityImageFullscreenBinding binding = ActivityImageFullscreenBinding.inflate(LayoutInflater.from(this));

        ViewUtils.setNavigationBarNotTransparent(getWindow());
        setContentView(binding.getRoot());
        // The bar colours are set after setContentView, so the status and navigation bars both end
        // up black around the image.
        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().setNavigationBarColor(Color.BLACK);

        // If the activity is opened without going through start, the extra is missing and url is
        // null; that null goes straight to loadImage.
        String url = getIntent().getStringExtra("url");

        ViewUtils.loadImage(binding.photoView, url);
    }
}
