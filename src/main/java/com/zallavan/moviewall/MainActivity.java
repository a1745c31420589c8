/*
 * Builds the navigation host only on first creation and sends every options-menu tap through that
 * host's controller. The host is registered as the primary navigation fragment, and that
 * registration is how onOptionsItemSelected finds it again later, including after the fragment
 * manager restores it on recreation.
 */
package com.zallavan.moviewall;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.zallavan.MovieWall.R;

/**
 * The launcher activity: hosts the navigation graph, whose start is the home pager, and the menu
 * that reaches the other-apps and share screens.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null state means the fragment manager has already restored the host, and replacing
        // it would throw away its back stack.
        if (savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(R.navigation.nav_graph);
            // The transaction is committed synchronously, so the primary navigation fragment is
            // set before any menu callback can look it up.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, host)
                    .setPrimaryNavigationFragment(host)
                    .commitNow();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu items carry the ids of their destinations.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().getPrimaryNavigationFragment();
        host.getNavController().navigate(item.getItemId());
        return true;
    }
}
