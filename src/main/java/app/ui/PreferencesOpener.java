/*
 * Appends suffix to builder and opens the preferences file of that name, so "app" plus "_x" opens
 * "app_x".
 */
package app.ui;

import android.content.SharedPreferences;

public final class PreferencesOpener {
   public static SharedPreferences getPreferences(StringBuilder builder, String suffix, BaseBindingActivity activity, int mode) {
      builder.append(suffix);
      String name = builder.toString();
      return activity.getSharedPreferences(name, mode);
   }
}
