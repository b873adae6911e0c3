package app.realtime

/**
 * Receives socket events as a name and the text of their first argument (SocketErrorListener
 * sends "Error" with the error's text).
 */
interface SocketEventHandler {
    fun onEvent(event: String, message: String)
}
