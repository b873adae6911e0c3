/*
 * Builds a new JSON object from two key and nullable string value pairs, put in that order.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonTwoPairs {

    public static JSONObject of(String key1, @androidx.annotation.Nullable String value1, String key2, @androidx.annotation.Nullable String value2) {
        JSONObject pairs = new JSONObject();
        try {
            pairs.put(key1, value1);
            // If key2 equals key1, this put replaces the first value and one entry remains.
            pairs.put(key2, value2);
        } catch (JSONException e) {
            // A JSONException from either put escapes unwrapped, and no object is returned.
            throw rethrow(e);
        }
        return pairs;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
