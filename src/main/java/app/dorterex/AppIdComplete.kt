package app.dorterex

/**
 * Link schemes: a link that starts with HTTP is opened as is, any other gets HTTPS in front.
 */
object AppIdComplete {
    const val HTTP = "http"
    const val HTTPS = "https://"
}
