/*
 * Checks a certificate chain cleaner that hands the chain and host name to the platform through
 * X509TrustManagerExtensions. The trust manager behind it is a stub that records each request. A
 * trusted host gets the checked chain back, while for an untrusted one the CertificateException
 * becomes an SSLPeerUnverifiedException.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CertificateChainCleanerTest {
    /** A platform-style trust manager that trusts one host name and builds no longer chain. */
    class HostTrust : X509TrustManager {
        /**
         * Records each host-aware check as "authType host", so the test can see what the cleaner
         * passed.
         */
        val asked = ArrayList<String>()
        fun checkServerTrusted(chain: Array<X509Certificate>, authType: String, host: String): List<X509Certificate> {
            asked += "$authType $host"
            if (host != "example.test") throw CertificateException("untrusted $host")
            return chain.toList()
        }
        /**
         * The two-argument checks do nothing; only the host-aware overload decides trust here.
         */
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
        override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
    }

    @Test
    fun chainIsCheckedByThePlatformAndAFailureBecomesPeerUnverified() {
        val trust = HostTrust()
        val cleaner = AndroidCertificateChainCleaner(trust, X509TrustManagerExtensions(trust))
        // An empty chain is still checked and comes back as the empty list the stub returned.
        assertEquals(emptyList<Any>(), cleaner.clean(emptyList(), "example.test"))
        val e = assertThrows(SSLPeerUnverifiedException::class.java) { cleaner.clean(emptyList(), "other.test") }
        assertEquals("untrusted other.test", e.message)
        // The wrapper keeps both the message and the original exception.
        assertSame(CertificateException::class.java, e.cause!!.javaClass)
        // Both calls reached the stub with auth type RSA and the requested host.
        assertEquals(listOf("RSA example.test", "RSA other.test"), trust.asked)
    }
}
