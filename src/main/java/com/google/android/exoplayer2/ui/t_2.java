package com.google.android.exoplayer2.ui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class t_2 {

    /**
     * getString throws for an unknown id before the check; message is used only for a null result.
     */
    public static String a(Context context, int resId, String message) {
        String result = context.getResources().getString(resId);
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }
}
