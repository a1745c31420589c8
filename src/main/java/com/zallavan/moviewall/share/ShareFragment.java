/*
 * Wires the share button to send the app's store link, and offers shareText to any fragment, as
 * FullScreenFragment uses it for an image URL. The binding is used only to reach the button and is
 * not kept.
 */
package com.zallavan.moviewall.share;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.binding.WallpaperShareBinding;

/**
 * Invites the user to share the app's store link.
 */
public class ShareFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WallpaperShareBinding binding = new WallpaperShareBinding(null, inflater.inflate(R.layout.wallpaper_share, container, false));
        // store_link is formatted with the installed package name, so the shared link follows
        // whatever package this build runs as.
        binding.shareBtn.setOnClickListener(v -> shareText(this, getString(R.string.store_link, requireContext().getPackageName())));
        return binding.getRoot();
    }

    /** Opens the system's chooser to send text. */
    public static void shareText(Fragment fragment, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // A chooser titled with the share string is shown every time, instead of a remembered
        // default app.
        fragment.startActivity(Intent.createChooser(send, fragment.getString(R.string.share)));
    }
}
