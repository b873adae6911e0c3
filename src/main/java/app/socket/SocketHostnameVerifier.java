/*
 * Answers every hostname check by delegating to HttpsURLConnection's default verifier and
 * returning its result unchanged; INSTANCE is the single shared instance for callers.
 */
package app.socket;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class SocketHostnameVerifier implements HostnameVerifier {
    public static final SocketHostnameVerifier INSTANCE = new SocketHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        SocketManager manager = SocketManager.INSTANCE;
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
