/*
 * Null-checks two views and returns the layout params of the first one, failing when it has none.
 */
package app.ui.main;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Objects;

public final class LayoutParamsPairHelper {

    /** Module-scope layout-params fetch + null-check helper. */
    public static ViewGroup.LayoutParams requireLayoutParamsPair(RelativeLayout first, String firstNullCheckName,
                                                                 RelativeLayout second, String secondNullCheckName,
                                                                 String errorMessage) {
        Intrinsics.checkNotNullExpressionValue(first, firstNullCheckName);
        // The second view is only null-checked; its layout params are never read.
        Intrinsics.checkNotNullParameter(second, secondNullCheckName);
        ViewGroup.LayoutParams layoutParams = first.getLayoutParams();
        // A view that has no layout params throws NullPointerException carrying errorMessage.
        Objects.requireNonNull(layoutParams, errorMessage);
        return layoutParams;
    }
}
