/*
 * Clears the given Window flag bits on a bottom sheet dialog's window; all other bits stay
 * unchanged.
 */
package app.fragments;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WindowFlagsClearer {
    public static void clearFrom(BottomSheetDialog bottomSheetDialog, int flags) {
        Window window = bottomSheetDialog.getWindow();
        window.clearFlags(flags);
    }
}
