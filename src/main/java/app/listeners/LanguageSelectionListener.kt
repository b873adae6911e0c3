package app.listeners

/**
 * Told what was picked in a selection sheet (a language, a time zone, an option, a cover image)
 * or which outcome a sheet ended with (e.g. "BOOKMARK_ADDED", "DIALOG_DISMISSED").
 */
fun interface LanguageSelectionListener {
    fun onSelected(item: Any?)
}
