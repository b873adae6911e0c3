/*
 * Builds a new JSON object holding a single key and string value.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPair {

    public static JSONObject of(String key, String value) {
        JSONObject result = new JSONObject();
        try {
            result.put(key, value);
        } catch (JSONException e) {
            // The JSONException escapes unwrapped through rethrow, so callers need not declare it
            // and no object is returned.
            throw rethrow(e);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
