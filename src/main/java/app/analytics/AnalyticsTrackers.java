/*
 * Stores a nullable string under key in the given JSON object, then returns a new AnalyticsTracker
 * built from index.
 */
package app.analytics;

import org.json.JSONException;
import org.json.JSONObject;


public final class AnalyticsTrackers {
    public static AnalyticsTracker withProperty(JSONObject json, String key, @androidx.annotation.Nullable String value, int index) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // A JSONException from put escapes unwrapped through rethrow, so no tracker is
            // created.
            throw rethrow(e);
        }
        return new AnalyticsTracker(index);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
