package app.adapters;

import com.torritra.theme.views.CustomThemeTextView;

/** Provides a text-append helper for labels. */
public final class TextAppendHelper {

    /**
     * Appends {@code str} to {@code sb} and sets the resulting string as the
     * text of {@code textView}.
     *
     * @param sb       the builder to append to
     * @param str      the string to append
     * @param textView the view whose text should be updated
     */
    public static void appendText(StringBuilder sb, String str, CustomThemeTextView textView) {
        // sb is changed in place, so a later call with the same builder keeps this text. The view
        // gets the whole builder content, not just str.
        sb.append(str);
        textView.setText(sb.toString());
    }
}
