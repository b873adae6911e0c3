// Stand-in for Google Flexbox's JustifyContent (flexbox is not served by any registry here): the justify constants the app names.
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
}
