package com.torritra.socket

import androidx.lifecycle.ViewModel
import app.socket.SocketConnection
import app.socket.SocketManager
import io.socket.client.Socket

/**
 * Hands screens the app's socket (the one of SocketManager) and its connection, which connects and
 * disconnects it with the app's listeners.
 */
class SocketViewModel(val socketManager: SocketConnection) : ViewModel() {

    fun getSocket(): Socket = socketManager.getSocket()

    /** The socket, made the one SocketManager hands out again (logout clears it there). */
    fun createSocket(): Socket {
        val socket = socketManager.getSocket()
        SocketManager.socket = socket
        return socket
    }
}
