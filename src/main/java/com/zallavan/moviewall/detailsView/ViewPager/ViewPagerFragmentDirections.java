/*
 * Builds the navigation request that opens the full-screen destination with a chosen wallpaper
 * position and the whole wallpaper array. The static factory passes both values to a private
 * constructor, which keeps them in a raw map keyed by argument name. getArguments copies them into
 * a Bundle as an int and a Parcelable array, and getActionId gives the navigation resource id that
 * selects the destination.
 */
package com.zallavan.moviewall.detailsView.ViewPager;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zallavan.MovieWall.R;
import com.zallavan.moviewall.networking.Wallpaper_ModelItem;

import java.util.Arrays;
import java.util.HashMap;

public class ViewPagerFragmentDirections {
  /**
   * Only way to create the action, because the constructor is private; a null WHOLE_LIST makes it
   * throw instead of returning.
   */
  public static ActionViewPagerFragment2ToFullScreenFragment2 actionViewPagerFragment2ToFullScreenFragment2(
      int position, Wallpaper_ModelItem[] WHOLE_LIST) {
    return new ActionViewPagerFragment2ToFullScreenFragment2(position, WHOLE_LIST);
  }

  public static class ActionViewPagerFragment2ToFullScreenFragment2 implements NavDirections {
    /**
     * Maps each argument name to its value: a boxed Integer under "position" and the array under
     * "WHOLE_LIST". The constructor fills both keys, so the containsKey checks below always pass.
     */
    private final HashMap arguments = new HashMap();

    private ActionViewPagerFragment2ToFullScreenFragment2(int position,
        Wallpaper_ModelItem[] WHOLE_LIST) {
      // position is stored before the null check, but if the check throws, the half-built instance
      // is never returned.
      this.arguments.put("position", position);
      if (WHOLE_LIST == null) {
        throw new IllegalArgumentException("Argument \"WHOLE_LIST\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("WHOLE_LIST", WHOLE_LIST);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("position")) {
        // The cast unboxes the stored Integer, so the Bundle gets a primitive int under the same
        // key name.
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("WHOLE_LIST")) {
        Wallpaper_ModelItem[] WHOLE_LIST = (Wallpaper_ModelItem[]) arguments.get("WHOLE_LIST");
        __result.putParcelableArray("WHOLE_LIST", WHOLE_LIST);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionViewPagerFragment2ToFullScreenFragment2;
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Unboxing is safe here because the constructor always stores "position".
      return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    public Wallpaper_ModelItem[] getWholeList() {
      return (Wallpaper_ModelItem[]) arguments.get("WHOLE_LIST");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionViewPagerFragment2ToFullScreenFragment2 that = (ActionViewPagerFragment2ToFullScreenFragment2) object;
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("WHOLE_LIST") != that.arguments.containsKey("WHOLE_LIST")) {
        return false;
      }
      // Arrays inherit Object.equals, so this compares array references. Two actions whose arrays
      // hold the same items but are different array objects are not equal.
      if (getWholeList() != null ? !getWholeList().equals(that.getWholeList()) : that.getWholeList() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getPosition();
      // Arrays.hashCode hashes by element, so two identical references give the same hash, which
      // keeps it in line with the reference-based equals above.
      result = 31 * result + Arrays.hashCode(getWholeList());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Concatenating an array prints its type and identity hash, not its items.
      return "ActionViewPagerFragment2ToFullScreenFragment2(actionId=" + getActionId() + "){"
          + "position=" + getPosition()
          + ", WHOLELIST=" + getWholeList()
          + "}";
    }
  }
}
