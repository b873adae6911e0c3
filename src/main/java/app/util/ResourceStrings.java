/*
 * Reads string resource resId from the context's resources; Kotlin's null check names message in
 * its error if the result is null.
 */
package app.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceStrings {

    public static String get(Context context, int resId, String message) {
        String result = context.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }
}
