/*
 * Sets the view's text to the number's int value, so 3.9 shows as "3".
 */
package app.ui2;

import com.torritra.theme.views.CustomThemeTextView;

public final class NumberTextUtils {
    public static void setIntText(Number count, CustomThemeTextView textView) {
        textView.setText(String.valueOf(count.intValue()));
    }
}
