package app.connection

import android.content.Context
import android.util.Log
import app.realtime.SocketEventHandler
import app.socket.SocketErrorListener
import app.socket.SocketHandshakeListener
import app.socket.SocketListener
import app.socket.SocketManager
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import io.socket.client.IO
import io.socket.client.Socket
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's one socket.io client (a singleton of the application component), opened on
 * Store.socketUrl with the options and auth of SocketManager, and the listeners
 * SocketConnectionImpl registers on it. SocketManager.socket points at the same client.
 */
@Singleton
class SocketHolder @Inject constructor() : SocketEventHandler {

    private val context: Context = TorritraApplicationClass.appContextForEvent

    val socket: Socket = IO.socket(Store.socketUrl, SocketManager.buildSocketOptions(context))
        .also { SocketManager.socket = it }

    val connectListener = SocketListener(this, 0)

    val connectErrorListener = SocketErrorListener(this)

    val handshakeListener = SocketHandshakeListener(context)

    fun log(event: String, message: String) {
        Log.e("Socket", "$event $message")
    }

    override fun onEvent(event: String, message: String) {
        log(event, message)
    }
}
