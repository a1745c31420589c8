/*
 * Fetches images through plain URL streams on CompletableFuture's default pool and posts the
 * results to the main thread. fetch blocks the calling thread, while load returns at once.
 */
package com.zallavan.moviewall.networking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

/**
 * Loads images from their URLs.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Downloads and decodes the image; call it off the main thread. */
    public static Bitmap fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            // decodeStream returns null when the bytes are not a decodable image, and that null is
            // passed on to the caller.
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Shows the image in view once it is loaded, unless view was handed another URL meanwhile. */
    public static void load(String url, ImageView view) {
        // The tag marks the latest request. Example: a recycled view is loaded with A and then
        // with B; A finishes last, the tag is B, and A's bitmap is dropped.
        view.setTag(url);
        Handler main = new Handler(Looper.getMainLooper());
        CompletableFuture.runAsync(() -> {
            try {
                Bitmap bitmap = fetch(url);
                // Views may only be touched on the main thread, hence the post.
                main.post(() -> {
                    if (url.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                });
            } catch (IOException e) {
                // On failure nothing is posted, so the view keeps whatever image it already
                // showed.
                Log.w("ImageLoader", "Could not load " + url, e);
            }
        });
    }
}
