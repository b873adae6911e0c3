/*
 * Returns the BottomSheetBehavior attached to a view, with a null check that throws instead of
 * passing null on.
 */
package app.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetUtils {

    public static BottomSheetBehavior getBottomSheetBehavior(View view, String expression, String otherExpression) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        // If the behavior is null, expression becomes part of the exception message.
        Intrinsics.checkNotNullExpressionValue(behavior, expression);
        return behavior;
    }
}
