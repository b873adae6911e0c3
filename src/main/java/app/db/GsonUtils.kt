package app.db

import com.google.gson.Gson
import java.lang.reflect.Type

/** JSON read with Gson into the given type; null for null or empty text. */
object GsonUtils {

    @JvmStatic
    fun fromJson(json: String?, type: Type): Any? =
        if (json.isNullOrEmpty()) null else Gson().fromJson<Any>(json, type)
}
