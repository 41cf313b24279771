/*
 * Cleans a server certificate chain for OkHttp by handing it to the platform
 * X509TrustManagerExtensions, which checks it against the hostname and returns the chain it
 * accepts.
 */
package app.tls.platform

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner as s_2
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

internal class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val x509TrustManagerExtensions: X509TrustManagerExtensions
) : s_2() {
  override fun clean(
    chain: List<Certificate>,
    hostname: String
  ): List<Certificate> {
    return try {
      // Every entry is cast to X509Certificate, and "RSA" is passed as the auth type.
      @Suppress("UNCHECKED_CAST")
      x509TrustManagerExtensions.checkServerTrusted(
          (chain as List<X509Certificate>).toTypedArray(), "RSA", hostname)
    } catch (e: CertificateException) {
      // A CertificateException is rethrown as SSLPeerUnverifiedException, an IOException subtype,
      // with the original kept as the cause.
      val peerUnverifiedException = SSLPeerUnverifiedException(e.message)
      peerUnverifiedException.initCause(e)
      throw peerUnverifiedException
    }
  }

  override fun equals(other: Any?): Boolean {
    return other is AndroidCertificateChainCleaner &&
            (other as AndroidCertificateChainCleaner).trustManager === trustManager
  }

  /**
   * Matches equals, which compares the trust manager by reference.
   */
  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
