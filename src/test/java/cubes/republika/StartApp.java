/*
 * Builds SplashActivity from a launcher intent, takes the MainActivity it goes on to through next,
 * and waits until the tabs and at least two headline rows exist before reading them. It prints the
 * tab texts and the titles of the shown views with id title. It then draws the decor view into a
 * PNG at the configured 360x640dp xhdpi size.
 */
package cubes.republika;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import cubes.republika.screens.main.MainActivity;
import cubes.republika.screens.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: the app launched as its host does, against the stand-in server;
 * prints what the main screen shows and saves it as target/main-screen.png. Not part of the tests.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The condition is already true, so this call only gives await's own processing one pass
        // before the next activity is taken.
        await(() -> true);
        MainActivity main = next(splash, MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        await(() -> tabs.getTabCount() > 0);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        await(() -> list != null && list.getChildCount() > 1);
        StringBuilder out = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getTabCount(); i++) out.append(" | ").append(tabs.getTabAt(i).getText());
        out.append("\nHeadlines:");
        View root = main.getWindow().getDecorView();
        collectTitles(root, out);
        System.out.println(out);
        // At xhdpi one dp is two pixels, so the full-screen decor view gives a 720 by 1280 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must already exist.
        try (FileOutputStream png = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screenshot: target/main-screen.png");
    }

    /**
     * Walks every descendant depth-first; isShown also requires visible ancestors, so hidden
     * titles are left out.
     */
    private static void collectTitles(View view, StringBuilder out) {
        if (view.getId() == R.id.title && view instanceof TextView && view.isShown())
            out.append("\n- ").append(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTitles(((ViewGroup) view).getChildAt(i), out);
    }
}
