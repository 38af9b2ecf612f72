/*
 * Lets OkHttp clean certificate chains through the platform's X509TrustManagerExtensions. That
 * check verifies the server chain for the hostname and returns the chain the platform built, and
 * its failures reach OkHttp as SSLPeerUnverifiedException.
 */
package tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * A chain cleaner that cleans certificate chains with
 * [X509TrustManagerExtensions.checkServerTrusted].
 */
class AndroidCertificateChainCleaner(
    val trustManager: X509TrustManager,
    val trustExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    public override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        try {
            // The auth type is always the fixed "RSA" string, whatever key exchange the connection
            // used.
            return trustExtensions.checkServerTrusted(certificates, KEY_AGREEMENT_ALGORITHM,
                hostname)
        } catch (ce: CertificateException) {
            // Rewrapped with the original exception as cause, so callers see a peer-verification
            // error instead of a certificate exception.
            val sslPeerUnverifiedException = SSLPeerUnverifiedException(ce.message)
            sslPeerUnverifiedException.initCause(ce)
            throw sslPeerUnverifiedException
        }
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode use only the identity of trustManager and ignore trustExtensions,
        // so two cleaners over the same trust manager are equal.
        return other is AndroidCertificateChainCleaner && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }

    companion object {
        private val KEY_AGREEMENT_ALGORITHM = "RSA"
    }
}
