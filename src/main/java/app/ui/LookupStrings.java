/*
 * Stores value under key in the prefs, then returns the map's entry for lookupKey as text, or
 * "null" if absent.
 */
package app.ui;

import app.util.ThemePrefs;

import com.google.gson.internal.LinkedTreeMap;

public final class LookupStrings {
   public static String lookupValue(ThemePrefs prefs, String key, String value, LinkedTreeMap map, String lookupKey) {
      prefs.put(key, value);
      return String.valueOf(map.get(lookupKey));
   }
}
