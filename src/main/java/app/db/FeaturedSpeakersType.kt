package app.db

import com.google.gson.reflect.TypeToken
import com.torritra.models.weldetec.TopUsersItem

/**
 * Gson type of the topUsers column: the list is stored as JSON.
 */
class FeaturedSpeakersType : TypeToken<List<TopUsersItem>>()
