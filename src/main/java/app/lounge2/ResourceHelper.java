/*
 * Returns a string resource read through the fragment's context, after Kotlin not-null checks that
 * throw with the supplied messages.
 */
package app.lounge2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceHelper {
    public static String getStringFromFragment(Context context, String contextMessage, BaseFragment3 sessionAgendaFragment, int resId, String resultMessage) {
        Intrinsics.checkNotNullExpressionValue(context, contextMessage);
        // The string comes from the fragment's context. The context argument is only null-checked.
        String result = sessionAgendaFragment.requireContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(result, resultMessage);
        return result;
    }
}
