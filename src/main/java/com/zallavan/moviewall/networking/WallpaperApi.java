/*
 * Retrofit interface for the app's remote calls. Three GETs return Deferred lists for coroutine
 * callers: wallpapers, wallpapers with order=vote added to the query, and other apps. A
 * form-encoded POST sends a vote.
 */
package com.zallavan.moviewall.networking;

import java.util.List;

import com.zallavan.moviewall.model.MoreAppsItem;

import kotlinx.coroutines.Deferred;

import retrofit2.http.POST;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;

public interface WallpaperApi {
    @GET("json.php/?name=APP_ID_PLACEHOLDER")
    Deferred<List<Wallpaper_ModelItem>> getWallpapers();

    @GET("json.php/?name=APP_ID_PLACEHOLDER&order=vote")
    Deferred<List<Wallpaper_ModelItem>> getVotedWallpapers();

    @GET("layouts/moreApps/getdata.php?pacakgeName=com.zallavan.MovieWall")
    Deferred<List<MoreAppsItem>> getMoreApps();

    /**
     * Sends pack and url as form fields in the request body; the caller gets a Call and must
     * execute or enqueue it.
     */
    @FormUrlEncoded
    @POST("votingsys.php")
    Call<Object> submitVote(@Field("pack") String pack, @Field("url") String url);
}
