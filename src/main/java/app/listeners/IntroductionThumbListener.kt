package app.listeners

/**
 * Told which introduction template was picked: coverUrl is the template's image address (empty for
 * the default template) and imageUrl the name kept as the post's cover.
 */
interface IntroductionThumbListener {
    fun loadBackground(coverUrl: String, imageUrl: String?)
}
