package app.adapters;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

/** Provides a {@link Resources} reference for a context. */
public final class ResourcesHelper {

    /** Returns the {@link Resources} instance for the supplied {@code context}; {@code message2} is not used. */
    public static Resources getResources(Context context, String message, String message2) {
        Resources resources = context.getResources();
        // Throws with message if getResources returns null, so a caller never receives null.
        Intrinsics.checkNotNullExpressionValue(resources, message);
        return resources;
    }
}
