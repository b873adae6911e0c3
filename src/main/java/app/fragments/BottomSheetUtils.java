package app.fragments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetUtils {

    /**
     * BottomSheetBehavior.from throws IllegalArgumentException if the view's layout params carry
     * no BottomSheetBehavior.
     */
    public static BottomSheetBehavior getBottomSheetBehavior(View view, String expression, String otherExpression) {
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        u8.e_2.f(behavior, expression);
        return behavior;
    }
}
