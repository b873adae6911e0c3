package app.lounge2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import u8.e_2;

public final class FragmentContexts {
    /**
     * requireContext throws rather than return null when receptionFragment has no context.
     */
    public static Context requireFragmentContext(FragmentActivity activity, String activityName, ReceptionFragment receptionFragment, String contextName) {
        e_2.f(activity, activityName);
        Context context = receptionFragment.requireContext();
        e_2.f(context, contextName);
        return context;
    }
}
