package app.ui;

import u8.e_2;

public final class StringChecks {
   public static int validatedLength(androidx.fragment.app.o_2 activity, String activityName, String value, String valueName) {
      e_2.g(activity, activityName);
      e_2.g(value, valueName);
      // Both arguments go to e_2.g with their names before the length is read.
      return value.length();
   }
}
