/*
 * Adapts BouncyCastle JSSE sockets to the SocketAdapter interface for reading and setting ALPN
 * protocols. The companion factory reports support only for BCSSLSocket instances while kg.c_2.e
 * is true, the same flag isAvailable returns, and its create always returns a new adapter.
 */
package app.tls.platform

import cg.v_2
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override val isAvailable: Boolean
        get() = kg.c_2.e

    /**
     * The cast is unchecked, so only sockets that pass isSupportedSocket may be given; an empty
     * protocol becomes null.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return (socket as BCSSLSocket).applicationProtocol.takeUnless { it.isNullOrEmpty() }
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<v_2>
    ) {
        // Other socket types are left unchanged; the parameters are read, edited and assigned back
        // so the protocol array is applied.
        if (isSupportedSocket(sslSocket)) {
            with (sslSocket as BCSSLSocket) {
                val sslParameters = parameters
                sslParameters.applicationProtocols = kg.i_2.a_2.a(protocols).toTypedArray()
                parameters = sslParameters
            }
        }
    }

    companion object {
        val factory: Factory = object : Factory {
            override fun isSupportedSocket(socket: SSLSocket): Boolean {
                return kg.c_2.e && socket is BCSSLSocket
            }

            override fun create(socket: SSLSocket): SocketAdapter {
                return BouncyCastleSocketAdapter()
            }
        }
    }

}
