/*
 * Appends a list's text form and then one character to the caller's builder, and returns the
 * builder's whole content.
 */
package app.text;

import java.util.ArrayList;

public final class StringJoiner {
    /**
     * Earlier builder content stays in the result. Example: builder "a", list [1, 2] and ']' give
     * "a[1, 2]]". A null list appends "null".
     */
    public static String appendListAndChar(StringBuilder sb, ArrayList<?> arrayList, char c) {
        sb.append(arrayList);
        sb.append(c);
        return sb.toString();
    }
}
