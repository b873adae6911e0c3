// Stand-in for Google Flexbox's FlexboxLayoutManager (flexbox is not served by any registry here): lays the items out in one line, a row, or a column
// for FlexDirection.COLUMN, from the start; it wraps nothing.
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class FlexboxLayoutManager extends LinearLayoutManager {
    private int flexWrap;
    private int justifyContent;
    private int alignItems;

    public FlexboxLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    public void setFlexDirection(int flexDirection) {
        setOrientation(flexDirection == FlexDirection.COLUMN ? VERTICAL : HORIZONTAL);
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
    }
}
