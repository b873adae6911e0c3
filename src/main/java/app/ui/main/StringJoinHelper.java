package app.ui.main;

public final class StringJoinHelper {

    /** Module-scope helper appending three strings and returning the result. */
    public static String joinStrings(StringBuilder sb, String msg, String kind, String fallback) {
        // Appends to sb itself, so earlier contents are included and sb keeps the result.
        sb.append(msg);
        sb.append(kind);
        sb.append((Object) fallback);
        return sb.toString();
    }
}
