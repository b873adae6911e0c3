package app.ui.main;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Objects;

public final class LayoutParamsHelper {

    /**
     * Returns the existing layout params of {@code view},
     * failing with the given NPE message if null.
     */
    public static ViewGroup.LayoutParams requireLayoutParams(RelativeLayout view, String nullCheckName, String errorMessage) {
        Intrinsics.checkNotNullExpressionValue(view, nullCheckName);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Throws NullPointerException with errorMessage when the view has no layout params set.
        Objects.requireNonNull(params, errorMessage);
        return params;
    }
}
