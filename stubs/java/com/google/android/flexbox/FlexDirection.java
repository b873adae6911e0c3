// Stand-in for Google Flexbox's FlexDirection (flexbox is not served by any registry here): the direction constants the app names.
package com.google.android.flexbox;

public interface FlexDirection {
    int ROW = 0;
    int COLUMN = 2;
}
