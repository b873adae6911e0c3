package app.json

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Parses this JSON text as the given type; null or empty text gives null from Gson.
 */
fun <T> String?.fromJson(type: Type): T = Gson().fromJson(this, type)
