package com.google.android.exoplayer2.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class o_2 {

    public static boolean a(KClass<?> holder, String value) {
        // Compares the class's simple name with value, so DorteRexFragment2::class matches "DorteRexFragment2".
        return Intrinsics.areEqual(value, holder.getSimpleName());
    }
}
