package tls

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

/** A factory that matches Conscrypt sockets and adapts them through their OpenSSLSocketImpl class. */
class ConscryptSocketAdapterFactory : DeferredSocketAdapter.Factory {

    val packageName = "com.google.android.gms.org.conscrypt"

    public override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        val socketClassName = sslSocket::class.java.name
        // The trailing dot limits matches to classes in this package or its subpackages, not
        // packages that only share the prefix.
        return socketClassName.startsWith("$packageName.", false)
    }

    public override fun create(sslSocket: SSLSocket): SocketAdapter {
        // Walks up the socket's class hierarchy to the OpenSSLSocketImpl class.
        var possibleClass: Class<in SSLSocket> = sslSocket.javaClass
        val outerClass: Class<*> = possibleClass
        // Only the simple name is compared, so a class of that name in any package matches.
        // Reaching a class with no superclass throws AssertionError.
        while (possibleClass.simpleName != "OpenSSLSocketImpl") {
            possibleClass = possibleClass.superclass ?: throw AssertionError(
                "No OpenSSLSocketImpl superclass of socket of type $outerClass"
            )
        }
        return okhttp3.internal.platform.android.AndroidSocketAdapter(possibleClass)
    }
}
