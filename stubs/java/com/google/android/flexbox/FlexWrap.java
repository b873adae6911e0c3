// Stand-in for Google Flexbox's FlexWrap (flexbox is not served by any registry here): the wrap constants the app names.
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
}
