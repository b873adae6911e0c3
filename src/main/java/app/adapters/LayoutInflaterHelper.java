package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** Provides a {@link LayoutInflater} for a parent view group. */
public final class LayoutInflaterHelper {

    /**
     * Returns a {@link LayoutInflater} bound to the context of {@code parent}.
     * The messages are used for the null checks of the parent and the inflater.
     */
    public static LayoutInflater getLayoutInflater(ViewGroup parent, String message, String message2) {
        // message is the name reported if parent is null. message2 is reported if
        // LayoutInflater.from returns null.
        Intrinsics.checkNotNullParameter(parent, message);
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, message2);
        return from;
    }
}
