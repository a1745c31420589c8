/*
 * Reads its navigation arguments, loads the logo and banner through ImageLoader, and fills in the
 * name and description. The logo takes the transition name passed in, which OtherAppsFragment
 * builds as logo_ followed by the package name.
 */
package com.zallavan.moviewall.ourotherapps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.networking.ImageLoader;

/**
 * One of the maker's other apps: banner, logo, name, description and a button to its store page.
 */
public class OtherAppsDetailsView extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.other_apps_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        OtherAppsDetailsViewArgs args = OtherAppsDetailsViewArgs.fromBundle(getArguments());
        ImageView logo = view.findViewById(R.id.logo);
        logo.setTransitionName(args.getTransitionName());
        // Each ImageView gets its own URL tag, so the two loads do not cancel each other.
        ImageLoader.load(args.getImageurl(), logo);
        ImageLoader.load(args.getCoverPhoto(), view.findViewById(R.id.banner));
        ((TextView) view.findViewById(R.id.appName)).setText(args.getAppName());
        ((TextView) view.findViewById(R.id.appDescription)).setText(args.getAppDescription());
        // store_page is formatted with the package name as its argument and opened with
        // ACTION_VIEW; startActivity throws ActivityNotFoundException if no app handles that URI.
        view.findViewById(R.id.storeButton).setOnClickListener(v -> startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.store_page, args.getPackageName())))));
    }
}
