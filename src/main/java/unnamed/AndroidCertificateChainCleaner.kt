/*
 * Builds a verified certificate chain for OkHttp by passing the peer's chain and hostname to the
 * platform's trust manager extensions. Trust failures surface as SSLPeerUnverifiedException, and
 * two cleaners are equal only when they wrap the same trust manager instance.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * A [CertificateChainCleaner] that uses [X509TrustManagerExtensions]'s `checkServerTrusted()`
 * method to build a clean chain on Android.
 */
class AndroidCertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val x509TrustManagerExtensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {
  @Suppress("UNCHECKED_CAST")
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> {
    // The cast assumes every entry is an X509Certificate, since checkServerTrusted needs an array
    // of them.
    val certificates = (chain as List<X509Certificate>).toTypedArray()
    try {
      return x509TrustManagerExtensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (e: CertificateException) {
      return SSLPeerUnverifiedException(e.message).apply { initCause(e) }.let { throw it }
    }
  }

  override fun equals(other: Any?) = other is AndroidCertificateChainCleaner &&
      other.trustManager === trustManager

  /**
   * The identity hash matches equals, which compares the trust manager by reference.
   */
  override fun hashCode() = System.identityHashCode(trustManager)
}
