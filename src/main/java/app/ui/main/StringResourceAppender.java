/*
 * Appends a string resource, then a separator character, to the caller's builder, changing that
 * builder.
 */
package app.ui.main;

import com.torritra.ui.activity.main.MainActivity;

public final class StringResourceAppender {

    /** Module-scope string-resource append helper. */
    public static void appendResourceString(MainActivity act, int resId, StringBuilder sb, char sep) {
        sb.append(act.getString(resId));
        sb.append(sep);
    }
}
