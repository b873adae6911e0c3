/*
 * Logs the first handshake argument at error level, parses its text as JSON, and stores its
 * socketSessionId under the key "SocketSessionId" in the shared SessionPrefs instance. Any
 * exception, such as from a missing argument or malformed JSON, is swallowed, so such a handshake
 * saves nothing.
 */
package app.socket;

import io.socket.emitter.Emitter;

import android.content.Context;
import android.util.Log;

import app.util.SessionPrefs;

import com.torritra.di.Store;

import com.torritra.ecnoviembre2022.R;

import org.json.JSONObject;

// Saves the socket session id sent with a successful handshake.
public final class SocketHandshakeListener implements Emitter.Listener {
    public final Context context;

    public SocketHandshakeListener(Context context) {
        this.context = context;
    }

    @Override
    public final void call(Object[] args) {
        Context context = this.context;
        try {
            StringBuilder logMessage = new StringBuilder(" handshake ");
            Object first = args[0];
            logMessage.append(first);
            Log.e("Socket", logMessage.toString());
            JSONObject jsonObject = new JSONObject(args[0].toString());
            // All three checks must pass: a payload with connected false, or one without the id,
            // stores nothing and leaves any earlier id in place.
            if (jsonObject.has("connected") && jsonObject.getBoolean("connected") && jsonObject.has("socketSessionId")) {
                // Creates the shared SessionPrefs on first use and binds it to private preferences
                // (mode 0) named from the app name and Store.eventType.
                if (SessionPrefs.instance == null) {
                    SessionPrefs.instance = new SessionPrefs();
                    SessionPrefs sessionPrefs = SessionPrefs.instance;
                    if (sessionPrefs != null) {
                        String string = context.getString(R.string.app_name);
                        Store store = Store.INSTANCE;
                        sessionPrefs.preferences = context.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.eventType, 0);
                    }
                }
                SessionPrefs prefs = SessionPrefs.instance;
                if (prefs != null) {
                    prefs.putString("SocketSessionId", jsonObject.getString("socketSessionId"));
                }
            }
        } catch (Exception ignored) {
        }
    }
}
