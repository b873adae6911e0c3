package app.ui;

import app.util.ThemePrefs;

import app.util4.AnswerMap;

public final class LookupStrings {
   public static String lookupValue(ThemePrefs prefs, String key, String value, AnswerMap map, String lookupKey) {
      // The put always happens, even when the lookup finds no entry and "null" is returned.
      prefs.put(key, value);
      AnswerMap.Entry entry = map.getEntry(lookupKey);
      return String.valueOf(entry != null ? entry.value : null);
   }
}
