/*
 * Sets the start margin of RelativeLayout params to a dp amount converted to pixels with the
 * context's resources. The name argument is only the message used if getResources returns null.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.widget.RelativeLayout;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StartMarginUtil {
    public static void applyStartMargin(Context context, String name, AppUtils appUtils, int marginDp, RelativeLayout.LayoutParams params) {
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, name);
        params.setMarginStart(appUtils.dpToPx(resources, marginDp));
    }
}
