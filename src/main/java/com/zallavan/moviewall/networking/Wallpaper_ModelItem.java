/*
 * Carries only the image URL. writeToParcel and CREATOR must write and read the same fields in the
 * same order.
 */
package com.zallavan.moviewall.networking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One wallpaper of the server's JSON list. Parcelable, so a whole list travels in a Bundle.
 */
public class Wallpaper_ModelItem implements Parcelable {
    private final String imageURL;

    public Wallpaper_ModelItem(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getImageURL() {
        return imageURL;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, and readString in CREATOR returns it, so a null URL survives
        // the round trip.
        dest.writeString(imageURL);
    }

    public static final Creator<Wallpaper_ModelItem> CREATOR = new Creator<Wallpaper_ModelItem>() {
        @Override
        public Wallpaper_ModelItem createFromParcel(Parcel source) {
            return new Wallpaper_ModelItem(source.readString());
        }

        @Override
        public Wallpaper_ModelItem[] newArray(int size) {
            // Used when a typed array of this class is read back from a parcel.
            return new Wallpaper_ModelItem[size];
        }
    };
}
