package app.strings

/** Builds a text from parts: withSeparator("Ana", ' ') gives a builder holding "Ana ". */
object StringBuilderExtensions {

    @JvmStatic
    fun withSeparator(text: String?, separator: Char): StringBuilder =
        StringBuilder().append(text ?: "").append(separator)
}
