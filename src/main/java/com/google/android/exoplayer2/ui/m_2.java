package com.google.android.exoplayer2.ui;

import org.json.JSONException;
import org.json.JSONObject;

public final class m_2 {

    public static JSONObject a(String key, String value) {
        JSONObject result = new JSONObject();
        try {
            result.put(key, value);
        } catch (JSONException e) {
            // put declares JSONException; rethrow lets it leave unchecked and unwrapped.
            throw rethrow(e);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so thrown leaves unchanged; this never returns normally.
        throw (T) thrown;
    }

}
