/*
 * Shows a category's subcategories as swipeable tabs, each page a news list, and opens on a
 * requested subcategory. start packs the category and the chosen subcategory as serializable
 * extras, and onCreate reads them back. The same category object drives both the pager adapter and
 * the tab labels, so tab positions match page positions.
 */
package cubes.republika.screens.subcategories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.EdgeToEdge;

import com.google.android.material.tabs.TabLayoutMediator;

import cubes.republika.R;
import cubes.republika.databinding.LayoutSubcategoriesBinding;
import cubes.republika.domain.model.Category;
import cubes.republika.screens.common.BaseActivity;
import cubes.republika.screens.common.ViewUtils;

public class SubcategoriesActivity extends BaseActivity {

    /**
     * category must be non-null, because onCreate reads its name and subcategory list directly.
     */
    public static void start(Activity activity, Category category, Category.Subcategory subcategory) {
        Intent intent = new Intent(activity, SubcategoriesActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("subcategory", subcategory);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        LayoutSubcategoriesBinding binding = LayoutSubcategoriesBinding.inflate(LayoutInflater.from(this));
        ViewUtils.setStatusBarPadding(binding.toolbar.getRoot());
        ViewUtils.setNavigationBarPadding(binding.getRoot());
        ViewUtils.setNavigationBarNotTransparent(getWindow());
        setContentView(binding.getRoot());

        Category category = (Category) getIntent().getSerializableExtra("category");
        Category.Subcategory selectedSubcategory = (Category.Subcategory) getIntent().getSerializableExtra("subcategory");
        binding.toolbar.title.setText(category.name());
        binding.toolbar.back.setOnClickListener(view -> getOnBackPressedDispatcher().onBackPressed());

        ViewPagerAdapter adapter = new ViewPagerAdapter(this, category);
        binding.viewPager2.setAdapter(adapter);
        // Tab i is labelled from the same list the adapter uses for page i. Lower-league
        // subcategories get a custom tab view with its padding cleared.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, index) -> {
            tab.setText(category.subcategories().get(index).name());
            if (category.subcategories().get(index).isLowerLeagues()) {
                tab.setCustomView(R.layout.layout_tab_lower_leagues);
                tab.view.setPadding(0, 0, 0,0);
            }
        }).attach();

        // Picks the subcategory whose id matches the requested one, and falls back to the first
        // when none matches. For example, a requested id 7 missing from the list gives index 0, so
        // the list needs at least one entry.
        Category.Subcategory firstSubcategory = category.subcategories().stream()
                .filter(subcategory -> subcategory.id() == selectedSubcategory.id())
                .findFirst()
                .orElseGet(() -> category.subcategories().get(0));
        // The element was taken from this list, so indexOf finds a position for it.
        int index = category.subcategories().indexOf(firstSubcategory);
        binding.viewPager2.setCurrentItem(index);
    }

}
