package com.google.android.exoplayer2.ui;

import android.view.ViewParent;
import android.widget.PopupWindow;

import java.util.Objects;

public final class j_2 {

    public static ViewParent a(PopupWindow popup, String message) {
        // message covers a null grandparent; a null parent fails earlier, in the second getParent
        // call.
        ViewParent x = popup.getContentView().getParent().getParent();
        Objects.requireNonNull(x, message);
        return x;
    }

}
