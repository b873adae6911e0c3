package app.weldetec;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class StringResources {
    public static String getStringChecked(Context context, String checkedMessage, WeldeTecInformationFragment fragment, int resId, String checkedMessageString) {
        // The context is only passed to Intrinsics.checkNotNullExpressionValue, and the text comes from the fragment's resources.
        Intrinsics.checkNotNullExpressionValue(context, checkedMessage);
        String string = fragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, checkedMessageString);
        return string;
    }
}
