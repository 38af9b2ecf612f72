/*
 * Adapts TLS sockets for OkHttp on Android API 29 and above through the platform SSLSockets API.
 * It turns on session tickets, sets the ALPN protocol names, and reads back the protocol the
 * server chose.
 */
package tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(socket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(socket)

    /**
     * This check limits the adapter to API 29 and above, which is why the NewApi lint warnings on
     * the methods below are suppressed.
     */
    override fun isSupported(): Boolean =
        Platform.isAndroid && Build.VERSION.SDK_INT >= 29

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol: String? = socket.applicationProtocol

        // An empty string means no protocol was negotiated and is reported as null, the same as
        // null.
        return when (protocol) {
            null -> null
            "" -> null
            else -> protocol
        }
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            // Enable session tickets.
            SSLSockets.setUseSessionTickets(socket, true)

            // Enable ALPN.
            val sslParameters = socket.sslParameters
            // Turns OkHttp's Protocol list into the ALPN names sent in the handshake.
            val names = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslParameters.applicationProtocols = names
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // Rethrown as IOException so a failed setup is handled as a connection I/O error.
            throw IOException("Android internal error", iae)
        }
    }
}
