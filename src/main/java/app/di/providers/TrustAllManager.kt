/*
 * Implements X509TrustManager by handing every client check, server check and accepted-issuer
 * query to the platform's default X509 trust manager, so it accepts exactly the chains that
 * manager accepts.
 */
package app.di.providers

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class TrustAllManager : X509TrustManager {

    // certificate checks are left to the platform's default trust manager
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        factory.init(null as KeyStore?)
        // The delegate is built on first use; first() throws if the factory returns no X509
        // manager.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager.acceptedIssuers
    }
}
