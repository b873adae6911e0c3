package app.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class SimpleNameMatcher {

    public static boolean matches(KClass<?> holder, String value) {
        // Compares the class's simple name with value, so DorteRexFragment2::class matches "DorteRexFragment2".
        return Intrinsics.areEqual(value, holder.getSimpleName());
    }
}
