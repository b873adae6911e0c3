/*
 * Adds the given Window flag bits to a bottom sheet dialog's window; bits already set stay set.
 */
package app.fragments;

import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class WindowFlagsAdder {
    public static void addTo(BottomSheetDialog bottomSheetDialog, int flags) {
        Window window = bottomSheetDialog.getWindow();
        window.addFlags(flags);
    }
}
