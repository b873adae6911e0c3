package app.callbacks

/**
 * Told the playable stream URL of a session once its request is over (the Mux request of
 * VimeoPlayerSetup); an empty URL when there is none.
 */
interface ErrorCallback {
    fun onStreamUrlChanged(url: String)
}
