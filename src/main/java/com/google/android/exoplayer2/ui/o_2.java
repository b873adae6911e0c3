package com.google.android.exoplayer2.ui;

import model.ValueHolder;
import kotlin.jvm.internal.Intrinsics;

public final class o_2 {

    public static boolean a(ValueHolder holder, String value) {
        // Compares by string form, so a value 5 matches "5".
        return Intrinsics.areEqual(value, String.valueOf(holder.getValue()));
    }
}
