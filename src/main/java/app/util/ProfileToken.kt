package app.util

import com.google.gson.reflect.TypeToken
import com.torritra.models.navigate.Profile

/** Gson type of the profile stored inside the navigate response. */
class ProfileToken : TypeToken<Profile>()
