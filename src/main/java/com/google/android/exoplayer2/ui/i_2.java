package com.google.android.exoplayer2.ui;

import android.view.ViewParent;
import android.widget.PopupWindow;

import java.util.Objects;

public final class i_2 {

    /**
     * Throws NullPointerException with message when the content view has no parent.
     */
    public static ViewParent a(PopupWindow popup, String message) {
        ViewParent x = popup.getContentView().getParent();
        Objects.requireNonNull(x, message);
        return x;
    }

}
