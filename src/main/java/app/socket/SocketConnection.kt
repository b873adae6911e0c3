/*
 * Contract for starting, exposing and tearing down the app's socket connection.
 */
package app.socket

import io.socket.client.Socket

interface SocketConnection {
    fun connect()
    fun getSocket(): Socket
    fun disconnect()
}
