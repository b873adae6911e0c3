package utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Reads stored JSON back into the given type; null for empty or unreadable text.
 */
object JsonUtils {
    @JvmStatic
    fun fromJson(json: String?, type: Type): Any? {
        if (json.isNullOrEmpty()) return null
        return try {
            Gson().fromJson<Any>(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
