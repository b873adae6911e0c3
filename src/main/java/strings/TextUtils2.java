package strings;

/**
 * Small string-building helper.
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** Appends value and then the closing character, and returns the built text. */
    public static String appendValueAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
