/*
 * Drives the socket held by a SocketHolder. connect() registers the holder's listeners before
 * opening the socket so no connect or error event is missed, and disconnect() detaches every
 * listener before closing.
 */
package app.socket

import app.connection.SocketHolder
import io.socket.client.Socket

class SocketConnectionImpl(val holder: SocketHolder) : SocketConnection {
    override fun connect() {
        holder.socket.apply {
            on(Socket.EVENT_CONNECT, holder.connectListener)
            on(Socket.EVENT_CONNECT_ERROR, holder.connectErrorListener)
            on("handShakeSuccess", holder.handshakeListener)

            // attach the broadcast listener only if none is registered yet
            if (!holder.socket.hasListeners("torritraBroadcast")) {
                // Type 1 sends broadcasts to EventBus; the guard keeps repeated connect() calls
                // from stacking copies of this listener.
                on("torritraBroadcast", SocketListener(holder, 1))
            }
            connect()
        }
    }

    override fun getSocket(): Socket {
        return holder.socket
    }

    override fun disconnect() {
        holder.socket.off("torritraBroadcast")
        holder.socket.off()
        holder.socket.disconnect()
    }

}
