package app.text;

/**
 * String concatenation helpers: the builder chains that string templates and "+" compile to.
 */
public final class StringConcat {
    /** The text followed by the value's string form ("null" for null). */
    public static String concat(String str, Object obj) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(obj);
        return sb.toString();
    }

    /** Appends the value and the suffix to the caller's builder and returns its text. */
    public static String appendAndBuild(StringBuilder sb, String str, String suffix) {
        sb.append(str);
        sb.append(suffix);
        return sb.toString();
    }
}
