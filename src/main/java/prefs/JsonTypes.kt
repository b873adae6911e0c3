package prefs

import com.google.gson.reflect.TypeToken
import com.torritra.models.user.LoggedInUserDetails

/**
 * Gson types of the JSON kept in the preferences.
 */
object JsonTypes {

    /** The per-event logged-in user data, keyed by event id. */
    class LoggedInUsers : TypeToken<HashMap<Int, LoggedInUserDetails>>()
}
