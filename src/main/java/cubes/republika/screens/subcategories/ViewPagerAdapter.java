/*
 * Supplies one news-list fragment per subcategory of a single category, and the page count equals
 * that list's size. Position i maps to subcategory i, the same order used for the tab labels.
 */
package cubes.republika.screens.subcategories;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cubes.republika.domain.model.Category;
import cubes.republika.screens.news_list_category.CategoryNewsListFragment;

public class ViewPagerAdapter extends FragmentStateAdapter {

    private final Category mData;

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, Category data) {
        super(fragmentActivity);
        mData = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Category.Subcategory subcategory = mData.subcategories().get(position);
        // Fragments are built by position when the pager needs them, from that subcategory's id
        // and name.
        return CategoryNewsListFragment.newInstance(subcategory.id(), subcategory.name(), false, true, false);
    }

    @Override
    public int getItemCount() {
        return mData.subcategories().size();
    }
}
