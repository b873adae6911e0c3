/*
 * Passes the first argument of a socket error event, converted with toString(), to the handler as
 * an "Error" event; a missing or null argument or a handler exception is swallowed.
 */
package app.socket;

import io.socket.emitter.Emitter;

import app.realtime.SocketEventHandler;

public final class SocketErrorListener implements Emitter.Listener {
    public final SocketEventHandler handler;

    public SocketErrorListener(SocketEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void call(Object[] args) {
        SocketEventHandler handler = this.handler;
        try {
            handler.onEvent("Error", args[0].toString());
        } catch (Exception ignored) {
        }
    }
}
