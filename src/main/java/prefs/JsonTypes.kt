package prefs

import com.google.gson.reflect.TypeToken
import com.torritra.models.user.LoggedInUserDetails

/**
 * Types of the JSON values kept in the session preferences.
 */
object JsonTypes {
    /** "MultiEventLoggedInUsersData": event id to the user logged in to that event. */
    class LoggedInUsers : TypeToken<HashMap<Int, LoggedInUserDetails>>()
}
