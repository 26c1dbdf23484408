/*
 * Gives a ViewPager2 one NewsDetailsFragment per news id, so swiping moves between articles in
 * array order. The page count is the array length, and position indexes the array directly.
 */
package cubes.republika.screens.news_details;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ViewPagerAdapter extends FragmentStateAdapter {
    private final int[] mNewsIds;

    public ViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, int[] newsIds) {
        super(fragmentActivity);
        mNewsIds = newsIds;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return NewsDetailsFragment.newInstance(mNewsIds[position]);
    }

    @Override
    public int getItemCount() {
        return mNewsIds.length;
    }
}
