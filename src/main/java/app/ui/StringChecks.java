package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class StringChecks {
   public static int validatedLength(FragmentActivity activity, String activityName, String value, String valueName) {
      Intrinsics.checkNotNullParameter(activity, activityName);
      Intrinsics.checkNotNullParameter(value, valueName);
      // Both arguments go to Intrinsics.checkNotNullParameter with their names before the length is read.
      return value.length();
   }
}
