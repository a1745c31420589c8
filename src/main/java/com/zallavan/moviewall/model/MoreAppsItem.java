/*
 * Immutable value of five strings. OtherAppsFragment shows logoUrl as the list tile and passes all
 * five to the details screen.
 */
package com.zallavan.moviewall.model;

/**
 * One of the maker's other apps, as the server lists it and otherAppsList stores it.
 */
public class MoreAppsItem {
    private final String appname;

    /**
     * Used twice: it is inserted into the store page link, and it forms the logo's transition name
     * as logo_ followed by the package name.
     */
    private final String packageName;

    private final String description;

    private final String logoUrl;

    private final String bannerPhoto;

    public MoreAppsItem(String appname, String packageName, String description, String logoUrl, String bannerPhoto) {
        this.appname = appname;
        this.packageName = packageName;
        this.description = description;
        this.logoUrl = logoUrl;
        this.bannerPhoto = bannerPhoto;
    }

    public String getAppname() {
        return appname;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDescription() {
        return description;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBannerPhoto() {
        return bannerPhoto;
    }
}
