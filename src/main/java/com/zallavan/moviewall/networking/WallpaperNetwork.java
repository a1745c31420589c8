/*
 * Builds one Retrofit WallpaperApi lazily, with Gson parsing and a Deferred call adapter. It also
 * bridges a Deferred result into a CompletableFuture, so fragments can store server lists in Room
 * without coroutines.
 */
package com.zallavan.moviewall.networking;

import android.content.Context;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.zallavan.MovieWall.R;

import java.util.function.Consumer;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.future.FutureKt;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the app's web server, whose address is the base_url setting.
 */
public final class WallpaperNetwork {
    private static WallpaperApi api;

    private WallpaperNetwork() {
    }

    public static synchronized WallpaperApi getApi(Context context) {
        // The API is built only once, and the first caller's context supplies base_url; contexts
        // passed later are ignored.
        if (api == null) {
            api = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.base_url))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory.create())
                    .build()
                    .create(WallpaperApi.class);
        }
        return api;
    }

    /**
     * Hands the call's answer to store off the main thread. A failure is only logged, so the
     * database keeps what it holds.
     */
    public static <T> void fetch(Deferred<T> call, Consumer<T> store) {
        // The future completes when the Deferred does. exceptionally is chained after
        // thenAcceptAsync, so it catches a failed call, which skips store, and also an exception
        // thrown by store itself.
        FutureKt.asCompletableFuture(call).thenAcceptAsync(store).exceptionally(error -> {
            Log.w("WallpaperNetwork", "List not refreshed, showing the stored one", error);
            // Returning null completes the chained future normally.
            return null;
        });
    }
}
