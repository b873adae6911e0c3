package app.listeners

/**
 * A screen that picks or captures an image (cover, profile photo, product or survey image) and
 * hands its file path on for upload. Screens that upload in their own activity result keep the
 * default, which leaves the path to them.
 */
interface CoverImageActionListener {
    fun uploadImage(path: String) {
    }
}
