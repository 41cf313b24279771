package app.tls.platform

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import cg.v_2
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Socket adapter that uses the platform [SSLSockets] API for session tickets and ALPN.
 */
@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {
  override fun isSupportedSocket(socket: SSLSocket): Boolean {
    return SSLSockets.isSupportedSocket(socket)
  }

  /**
   * SSLSockets exists only from API 29, so older devices report this adapter as unavailable.
   */
  override val isAvailable: Boolean
    get() = kg.i_2.a_2.c() && Build.VERSION.SDK_INT >= 29

  /**
   * Return the selected application protocol or null if no protocol was selected.
   */
  @SuppressLint("NewApi")
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // An empty protocol string is reported as null, meaning none was negotiated.
    return socket.applicationProtocol.takeUnless { it.isNullOrEmpty() }
  }

  @SuppressLint("NewApi")
  override fun configureTls(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<v_2>
  ) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)
      // The getter returns a copy, so the ALPN list takes effect only when set back.
      val sslParameters = sslSocket.sslParameters
      sslParameters.applicationProtocols = kg.i_2.a_2.a(protocols).toTypedArray()
      sslSocket.sslParameters = sslParameters
    } catch (iae: IllegalArgumentException) {
      // Platform argument errors surface as IOException, which callers already handle as
      // connection failures.
      throw IOException("Android internal error", iae)
    }
  }
}
