package app.weldetec;

import android.content.Context;

import u8.e_2;

public final class StringResources {
    public static String getStringChecked(Context context, String checkedMessage, WeldeTecInformationFragment fragment, int resId, String checkedMessageString) {
        // The context is only passed to e_2.f, and the text comes from the fragment's resources.
        e_2.f(context, checkedMessage);
        String string = fragment.getString(resId);
        e_2.f(string, checkedMessageString);
        return string;
    }
}
