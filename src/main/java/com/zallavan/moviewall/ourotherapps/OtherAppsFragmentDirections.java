/*
 * Builds the navigation action from the other-apps list to its details screen, carrying six string
 * arguments. The static factory passes them to a private constructor, which rejects nulls and
 * stores them in a raw map. getArguments writes them into a Bundle under the same key names that
 * OtherAppsDetailsViewArgs.fromBundle requires, so a Bundle built here passes its presence and
 * null checks. getActionId supplies the resource id that selects the destination.
 */
package com.zallavan.moviewall.ourotherapps;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zallavan.MovieWall.R;

import java.util.HashMap;

public class OtherAppsFragmentDirections {
  /**
   * The only public way to build the action; any null argument makes it throw
   * IllegalArgumentException.
   */
  public static ActionOurOtherAppsToOtherAppsDetailsView actionOurOtherAppsToOtherAppsDetailsView(
      String imageurl, String transitionName, String coverPhoto,
      String appName, String appDescription, String packageName) {
    return new ActionOurOtherAppsToOtherAppsDetailsView(imageurl, transitionName, coverPhoto, appName, appDescription, packageName);
  }

  public static class ActionOurOtherAppsToOtherAppsDetailsView implements NavDirections {
    /**
     * Maps each argument name to its String value; the constructor always fills all six keys.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Checks the arguments in parameter order and stores each one right after its check. A null
     * appName therefore throws after the first three values are stored, but the partly filled
     * instance is never returned.
     */
    private ActionOurOtherAppsToOtherAppsDetailsView(String imageurl,
        String transitionName, String coverPhoto, String appName,
        String appDescription, String packageName) {
      if (imageurl == null) {
        throw new IllegalArgumentException("Argument \"imageurl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageurl", imageurl);
      if (transitionName == null) {
        throw new IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transitionName", transitionName);
      if (coverPhoto == null) {
        throw new IllegalArgumentException("Argument \"coverPhoto\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("coverPhoto", coverPhoto);
      if (appName == null) {
        throw new IllegalArgumentException("Argument \"appName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appName", appName);
      if (appDescription == null) {
        throw new IllegalArgumentException("Argument \"appDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appDescription", appDescription);
      if (packageName == null) {
        throw new IllegalArgumentException("Argument \"packageName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("packageName", packageName);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // Each containsKey test always passes because the constructor stored every key. The Bundle
      // ends up with exactly six string entries.
      Bundle __result = new Bundle();
      if (arguments.containsKey("imageurl")) {
        String imageurl = (String) arguments.get("imageurl");
        __result.putString("imageurl", imageurl);
      }
      if (arguments.containsKey("transitionName")) {
        String transitionName = (String) arguments.get("transitionName");
        __result.putString("transitionName", transitionName);
      }
      if (arguments.containsKey("coverPhoto")) {
        String coverPhoto = (String) arguments.get("coverPhoto");
        __result.putString("coverPhoto", coverPhoto);
      }
      if (arguments.containsKey("appName")) {
        String appName = (String) arguments.get("appName");
        __result.putString("appName", appName);
      }
      if (arguments.containsKey("appDescription")) {
        String appDescription = (String) arguments.get("appDescription");
        __result.putString("appDescription", appDescription);
      }
      if (arguments.containsKey("packageName")) {
        String packageName = (String) arguments.get("packageName");
        __result.putString("packageName", packageName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant id, so two instances of this class always share it.
      return R.id.action_ourOtherApps_to_otherAppsDetailsView;
    }

    @SuppressWarnings("unchecked")
    public String getImageurl() {
      // Never null, because the constructor rejects null for every argument.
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
     * Equal only when all six strings match, compared field by field in declaration order with the
     * first mismatch returning false, and the action ids agree.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOurOtherAppsToOtherAppsDetailsView that = (ActionOurOtherAppsToOtherAppsDetailsView) object;
      // Always agrees for two instances of this class, because both hold all six keys. The
      // comparison matters only if the map could be filled differently.
      if (arguments.containsKey("imageurl") != that.arguments.containsKey("imageurl")) {
        return false;
      }
      // Null-safe equality on the stored string. Nulls cannot occur here, but the comparison still
      // treats two nulls as equal.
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
      // Compares the constant action id; for two instances of this class it never differs.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same 31-multiplier fold as the args class, with nulls counted as 0. The action id is added
     * as a final term, result = 31*previous + actionId, so the hash covers the destination as well
     * as the arguments.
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
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id goes in the header, followed by the six arguments in getter order.
      return "ActionOurOtherAppsToOtherAppsDetailsView(actionId=" + getActionId() + "){"
          + "imageurl=" + getImageurl()
          + ", transitionName=" + getTransitionName()
          + ", coverPhoto=" + getCoverPhoto()
          + ", appName=" + getAppName()
          + ", appDescription=" + getAppDescription()
          + ", packageName=" + getPackageName()
          + "}";
    }
  }
}
