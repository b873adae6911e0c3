package app.text

/** Whole numbers read from text: null when the text is null or no whole number. */
object NumberParser {

    @JvmStatic
    fun toIntOrNull(text: String?): Int? = text?.trim()?.toIntOrNull()

    @JvmStatic
    fun parseIntOrNull(text: String?): Int? = toIntOrNull(text)
}
