/*
 * Builds the pager in code, with no layout, and lets FragmentStateAdapter create and restore the
 * two child fragments: wallpapers on page 0 and top-rated on page 1.
 */
package com.zallavan.moviewall.detailsView.ViewPager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.zallavan.moviewall.toprated.TopRatedFragment;
import com.zallavan.moviewall.wallpapers.WallpapersFragment;

/**
 * The home screen: a pager of the wallpapers grid and the top-rated grid.
 */
public class ViewPagerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewPager2 pager = new ViewPager2(requireContext());
        // Because the adapter is tied to this fragment, the pages live in its child fragment
        // manager and follow its lifecycle.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Every position other than 0 gives the top-rated grid, and a count of 2 limits
                // positions to 0 and 1.
                return position == 0 ? new WallpapersFragment() : new TopRatedFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        return pager;
    }
}
