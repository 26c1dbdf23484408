package cubes.republika.screens.main.home;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cubes.republika.domain.model.Category;
import cubes.republika.screens.news_home.HomeNewsFragment;
import cubes.republika.screens.news_list_category.CategoryNewsListFragment;

import java.util.List;

/**
 * One page per category in the list it holds.
 */
public class ViewPagerAdapter extends FragmentStateAdapter {

    private List<Category> mData;

    public ViewPagerAdapter(Fragment fragment, List<Category> data) {
        super(fragment);
        // Keeps the caller's list reference. setData swaps the reference and redraws the pages.
        mData = data;
    }

    // The first page is the home news; every other page is a category news list.
    @Override
    public Fragment createFragment(int position) {
        Category c = mData.get(position);
        // Page 0 is always home news, whatever category it holds, so the first listed category
        // should be the home one.
        if (position == 0) {
            return new HomeNewsFragment();
        } else {
            return CategoryNewsListFragment.newInstance(c.id(), c.name(), false, false, false);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // Pages are keyed by category id, so after setData a page whose category changed is made anew.
    @Override
    public long getItemId(int position) {
        return mData.get(position).id();
    }

    @Override
    public boolean containsItem(long itemId) {
        return mData.stream().anyMatch(c -> c.id() == itemId);
    }

    public void setData(List<Category> data) {
        mData = data;
        notifyDataSetChanged();
    }
}
