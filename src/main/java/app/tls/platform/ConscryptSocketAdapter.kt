/*
 * Adapts Conscrypt sockets to the SocketAdapter interface, turning on session tickets and setting
 * ALPN protocols through Conscrypt's static API. Each socket method first calls
 * Conscrypt.isConscrypt, so other sockets are ignored or yield null. The companion factory claims
 * a socket only when kg.d_2.a_2.b() is true and the socket is a Conscrypt one.
 */
package app.tls.platform

import cg.v_2
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override val isAvailable: Boolean
        get() = kg.d_2.e

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Conscrypt methods may only be called for Conscrypt sockets.
        return if (isSupportedSocket(socket)) {
            // The value is returned as Conscrypt gives it; unlike the BouncyCastle adapter, an
            // empty string is not turned into null.
            return Conscrypt.getApplicationProtocol(socket)
        }else {
            null
        }
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<v_2>
    ) {
        // Both settings are applied only to Conscrypt sockets; any other socket is left as it is.
        if (isSupportedSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, kg.i_2.a_2.a(protocols).toTypedArray())
        }
    }

    companion object {
        val factory: Factory = object : Factory {
            override fun isSupportedSocket(socket: SSLSocket): Boolean {
                return kg.d_2.a_2.b() && Conscrypt.isConscrypt(socket)
            }

            // The adapter keeps no reference to the socket, so a fresh instance per call holds no
            // state.
            override fun create(socket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }
    }
}
