package unnamed

import java.security.Provider

/** Gets a javax.crypto KeyAgreement for an algorithm, from [provider] when one is given. */
interface KeyAgreementFactory {
    fun getKeyAgreement(s: String, provider: Provider?): Any
}
