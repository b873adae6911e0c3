package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

/** Provides a pixel-dimension lookup. */
public final class DimensionHelper {

    /**
     * Converts a dimension value in the given unit to pixels using the device metrics.
     *
     * @param context  the context used to access {@link Resources}
     * @param message  message for the null check of the resources
     * @param message2 not used
     * @param unit     the source unit (e.g. {@link TypedValue#COMPLEX_UNIT_DIP})
     * @param value    the dimension value to convert
     * @return the converted dimension in pixels
     */
    public static float toPixels(Context context, String message, String message2, int unit, float value) {
        // Uses the context's current display metrics, so the result follows screen density. For
        // example, 16 dip at density 2.0 gives 32 px.
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, message);
        return TypedValue.applyDimension(unit, value, resources.getDisplayMetrics());
    }
}
