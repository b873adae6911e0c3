/*
 * Null-checks an activity, then returns a ReceptionFragment's required context, checked under the
 * given name.
 */
package app.lounge2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContexts {
    /**
     * The two names only label the exception thrown when a check fails; requireContext itself
     * throws when the fragment is not attached.
     */
    public static Context requireFragmentContext(FragmentActivity activity, String activityName, ReceptionFragment receptionFragment, String contextName) {
        Intrinsics.checkNotNullExpressionValue(activity, activityName);
        Context context = receptionFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, contextName);
        return context;
    }
}
