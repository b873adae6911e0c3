/*
 * Checks that four values are non-null, each check naming its value by the matching name argument,
 * then returns a new Bundle holding two string entries.
 */
package chat.conversation;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogArgs {

    public static Bundle bundle(String param1, String param1Name, String param2, String param2Name, String param3, String param3Name, String param4, String param4Name, String bundleKey1, String value1, String bundleKey2, String value2) {
        Intrinsics.checkNotNullParameter(param1, param1Name);
        Intrinsics.checkNotNullParameter(param2, param2Name);
        Intrinsics.checkNotNullParameter(param3, param3Name);
        Intrinsics.checkNotNullParameter(param4, param4Name);
        // Every check runs before the bundle exists, so one null stops creation; if bundleKey2
        // equals bundleKey1, value2 overwrites value1.
        Bundle bundle = new Bundle();
        bundle.putString(bundleKey1, value1);
        bundle.putString(bundleKey2, value2);
        return bundle;
    }
}
