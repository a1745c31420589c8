/*
 * Reads the six string arguments for the other-apps details screen out of a navigation Bundle and
 * exposes them through getters. fromBundle is the only way to build an instance. It rejects a
 * Bundle that lacks any of the keys or maps one to null, so every getter on a returned object
 * gives a non-null string. equals, hashCode and toString work field by field over the same six
 * keys in the same order.
 */
package com.zallavan.moviewall.ourotherapps;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OtherAppsDetailsViewArgs implements NavArgs {
  /**
   * Raw map from argument name to String, filled only by fromBundle.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private so callers must go through fromBundle and its checks.
   */
  private OtherAppsDetailsViewArgs() {
  }

  @SuppressWarnings("unchecked")
  public static OtherAppsDetailsViewArgs fromBundle(Bundle bundle) {
    OtherAppsDetailsViewArgs __result = new OtherAppsDetailsViewArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, before any value is read
    // from it.
    bundle.setClassLoader(OtherAppsDetailsViewArgs.class.getClassLoader());
    // containsKey is tested first so the two failures get different messages: an absent key gives
    // "is missing", while a key mapped to null passes this test and is caught by the null check
    // below.
    if (bundle.containsKey("imageurl")) {
      String imageurl;
      imageurl = bundle.getString("imageurl");
      if (imageurl == null) {
        throw new IllegalArgumentException("Argument \"imageurl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageurl", imageurl);
    } else {
      throw new IllegalArgumentException("Required argument \"imageurl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("transitionName")) {
      String transitionName;
      transitionName = bundle.getString("transitionName");
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transitionName", transitionName);
    } else {
      throw new IllegalArgumentException("Required argument \"transitionName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("coverPhoto")) {
      String coverPhoto;
      coverPhoto = bundle.getString("coverPhoto");
      if (coverPhoto == null) {
        throw new IllegalArgumentException("Argument \"coverPhoto\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("coverPhoto", coverPhoto);
    } else {
      throw new IllegalArgumentException("Required argument \"coverPhoto\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("appName")) {
      String appName;
      appName = bundle.getString("appName");
      if (appName == null) {
        throw new IllegalArgumentException("Argument \"appName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appName", appName);
    } else {
      throw new IllegalArgumentException("Required argument \"appName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("appDescription")) {
      String appDescription;
      appDescription = bundle.getString("appDescription");
      if (appDescription == null) {
        throw new IllegalArgumentException("Argument \"appDescription\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appDescription", appDescription);
    } else {
      throw new IllegalArgumentException("Required argument \"appDescription\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("packageName")) {
      String packageName;
      packageName = bundle.getString("packageName");
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("packageName", packageName);
    } else {
      throw new IllegalArgumentException("Required argument \"packageName\" is missing and does not have an android:defaultValue");
    }
    // Reaching this point means all six keys were present with non-null values.
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getImageurl() {
    // Casts without a check; the value is always a String because fromBundle only stores getString
    // results.
    return (String) arguments.get("imageurl");
  }

  @SuppressWarnings("unchecked")
  public String getTransitionName() {
    return (String) arguments.get("transitionName");
  }

  @SuppressWarnings("unchecked")
  public String getCoverPhoto() {
    return (String) arguments.get("coverPhoto");
  }

  @SuppressWarnings("unchecked")
  public String getAppName() {
    return (String) arguments.get("appName");
  }

  @SuppressWarnings("unchecked")
  public String getAppDescription() {
    return (String) arguments.get("appDescription");
  }

  @SuppressWarnings("unchecked")
  public String getPackageName() {
    return (String) arguments.get("packageName");
  }

  /**
   * Compares the same six keys in declaration order and returns false at the first mismatch. The
   * containsKey comparisons always agree, because every instance holds all six keys.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OtherAppsDetailsViewArgs that = (OtherAppsDetailsViewArgs) object;
    if (arguments.containsKey("imageurl") != that.arguments.containsKey("imageurl")) {
      return false;
    }
    // Null-safe equality: two nulls count as equal, and a null and a non-null count as unequal.
    if (getImageurl() != null ? !getImageurl().equals(that.getImageurl()) : that.getImageurl() != null) {
      return false;
    }
    if (arguments.containsKey("transitionName") != that.arguments.containsKey("transitionName")) {
      return false;
    }
    if (getTransitionName() != null ? !getTransitionName().equals(that.getTransitionName()) : that.getTransitionName() != null) {
      return false;
    }
    if (arguments.containsKey("coverPhoto") != that.arguments.containsKey("coverPhoto")) {
      return false;
    }
    if (getCoverPhoto() != null ? !getCoverPhoto().equals(that.getCoverPhoto()) : that.getCoverPhoto() != null) {
      return false;
    }
    if (arguments.containsKey("appName") != that.arguments.containsKey("appName")) {
      return false;
    }
    if (getAppName() != null ? !getAppName().equals(that.getAppName()) : that.getAppName() != null) {
      return false;
    }
    if (arguments.containsKey("appDescription") != that.arguments.containsKey("appDescription")) {
      return false;
    }
    if (getAppDescription() != null ? !getAppDescription().equals(that.getAppDescription()) : that.getAppDescription() != null) {
      return false;
    }
    if (arguments.containsKey("packageName") != that.arguments.containsKey("packageName")) {
      return false;
    }
    if (getPackageName() != null ? !getPackageName().equals(that.getPackageName()) : that.getPackageName() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the six fields with multiplier 31, counting null as 0. Starting from 1, after two fields
   * result is 31*(31+h1)+h2 = 961+31*h1+h2. The int arithmetic wraps silently on overflow. Unlike
   * the action class, no action id is mixed in.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getImageurl() != null ? getImageurl().hashCode() : 0);
    result = 31 * result + (getTransitionName() != null ? getTransitionName().hashCode() : 0);
    result = 31 * result + (getCoverPhoto() != null ? getCoverPhoto().hashCode() : 0);
    result = 31 * result + (getAppName() != null ? getAppName().hashCode() : 0);
    result = 31 * result + (getAppDescription() != null ? getAppDescription().hashCode() : 0);
    result = 31 * result + (getPackageName() != null ? getPackageName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all six arguments in the same order as the getters.
    return "OtherAppsDetailsViewArgs{"
        + "imageurl=" + getImageurl()
        + ", transitionName=" + getTransitionName()
        + ", coverPhoto=" + getCoverPhoto()
        + ", appName=" + getAppName()
        + ", appDescription=" + getAppDescription()
        + ", packageName=" + getPackageName()
        + "}";
  }
}
