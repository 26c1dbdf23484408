/*
 * Hosts a single news-list fragment for either a tag or an author, named by the extras that start
 * packs. isAuthor decides which flag of the fragment factory is set. The fragment is added only on
 * first creation; after recreation the fragment manager keeps the one it restored.
 */
package cubes.republika.screens.tag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.EdgeToEdge;

import cubes.republika.common.tools.Tools;
import cubes.republika.databinding.LayoutTagBinding;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;
import cubes.republika.screens.news_list_category.CategoryNewsListFragment;

public class TagActivity extends BaseActivity {

    public static void start(Activity activity, String tag, int tagId, boolean isAuthor) {
        Intent intent = new Intent(activity, TagActivity.class);
        intent.putExtra("tag", tag);
        intent.putExtra("isAuthor", isAuthor);
        intent.putExtra("tagId", tagId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        LayoutTagBinding binding = LayoutTagBinding.inflate(LayoutInflater.from(this));
        ViewUtils.setNavigationBarPadding(binding.getRoot());
        ViewUtils.setStatusBarPadding(binding.toolbar.getRoot());
        ViewUtils.setNavigationBarNotTransparent(getWindow());
        setContentView(binding.getRoot());

        String tag = getIntent().getStringExtra("tag");
        // A missing tagId reads as 0 and a missing isAuthor as false, so an intent without extras
        // is treated as a tag with id 0.
        int tagId = getIntent().getIntExtra("tagId", 0);
        boolean isAuthor = getIntent().getBooleanExtra("isAuthor", false);
        Tools.log("Tag: " + tag + ", id: " + tagId);
        binding.toolbar.back.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());
        binding.toolbar.title.setText(tag);

        // Exactly one of these flags is true: isAuthor gives (false, false, true), and a tag gives
        // (true, false, false).
        CategoryNewsListFragment fragment = CategoryNewsListFragment.newInstance(tagId, tag, !isAuthor, false, isAuthor);
        // After recreation the fragment manager already holds the earlier fragment. Replacing it
        // again would discard that instance, so the fragment built above goes unused in that case.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.fragmentContainer.getId(), fragment)
                    .commit();
        }
    }

}
