/*
 * Holds the settings for an hCaptcha challenge as an immutable value that can pass through both
 * kotlinx serialization and Java serialization. Every property except siteKey has a default, such
 * as the invisible size, the light theme and a 120-second token expiration. The locale default is
 * read from the device's default locale each time an instance is built without one. equals,
 * hashCode and toString are written out by hand over the same nineteen properties in declaration
 * order. The companion derives an invisible, non-loading copy from an existing config.
 */
package unnamed

import java.io.Serializable
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.serialization.Transient

/**
 * Configuration of an hCaptcha challenge.
 */
@kotlinx.serialization.Serializable
data class HCaptchaConfig(
    val siteKey: String,
    val sentry: Boolean = true,
    val loading: Boolean = true,
    val hideDialog: Boolean = false,
    val rqdata: String? = null,
    val jsSrc: String = "https://js.hcaptcha.com/1/api.js",
    val endpoint: String? = null,
    val reportApi: String? = null,
    val assetHost: String? = null,
    val imgHost: String? = null,
    val locale: String = Locale.getDefault().language,
    val size: HCaptchaSize = HCaptchaSize.INVISIBLE,
    val orientation: HCaptchaOrientation = HCaptchaOrientation.PORTRAIT,
    val theme: HCaptchaTheme = HCaptchaTheme.LIGHT,
    val host: String? = null,
    val customTheme: String? = null,
    @Transient
    val retryPredicate: ((Any?, Any?) -> Boolean)? = null,
    val tokenExpiration: Duration = 120.toDuration(DurationUnit.SECONDS),
    val disableHardwareAcceleration: Boolean = true,
) : Serializable {
    companion object {
        /**
         * Fixed for Java serialization; changing it makes streams written with the old value fail
         * to deserialize.
         */
        private const val serialVersionUID = 6277779472462415908L

        /**
         * Returns a copy of [config] with `loading` turned off and the size set to
         * [HCaptchaSize.INVISIBLE].
         */
        @JvmStatic
        fun invisibleWithoutLoading(config: HCaptchaConfig): HCaptchaConfig {
            // copy keeps every other property unchanged, including retryPredicate and
            // tokenExpiration.
            return config.copy(loading = false, size = HCaptchaSize.INVISIBLE)
        }
    }

    /**
     * Compares all nineteen properties in the same order hashCode uses, so equal configs also hash
     * alike; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is HCaptchaConfig) return false

        val that = other

        if (siteKey != that.siteKey) return false
        if (sentry != that.sentry) return false
        if (loading != that.loading) return false
        if (hideDialog != that.hideDialog) return false
        if (rqdata != that.rqdata) return false
        if (jsSrc != that.jsSrc) return false
        if (endpoint != that.endpoint) return false
        if (reportApi != that.reportApi) return false
        if (assetHost != that.assetHost) return false
        if (imgHost != that.imgHost) return false
        if (locale != that.locale) return false
        if (size != that.size) return false
        if (orientation != that.orientation) return false
        if (theme != that.theme) return false
        if (host != that.host) return false
        if (customTheme != that.customTheme) return false
        // The predicate is compared with its own equals.
        if (retryPredicate != that.retryPredicate) return false
        if (tokenExpiration != that.tokenExpiration) return false
        return disableHardwareAcceleration == that.disableHardwareAcceleration
    }

    override fun hashCode(): Int {
        // Each step computes result = 31 * result + fieldHash, starting from siteKey's hash.
        var result = siteKey.hashCode()
        result = 31 * result + sentry.hashCode()
        result = 31 * result + loading.hashCode()
        result = 31 * result + hideDialog.hashCode()
        // A null nullable property adds 0, so it hashes the same as a non-null value whose hash is
        // 0.
        result = 31 * result + (rqdata?.hashCode() ?: 0)
        result = 31 * result + jsSrc.hashCode()
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (reportApi?.hashCode() ?: 0)
        result = 31 * result + (assetHost?.hashCode() ?: 0)
        result = 31 * result + (imgHost?.hashCode() ?: 0)
        result = 31 * result + locale.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + theme.hashCode()
        result = 31 * result + (host?.hashCode() ?: 0)
        result = 31 * result + (customTheme?.hashCode() ?: 0)
        result = 31 * result + (retryPredicate?.hashCode() ?: 0)
        result = 31 * result + tokenExpiration.hashCode()
        result = 31 * result + disableHardwareAcceleration.hashCode()
        return result
    }

    override fun toString(): String {
        // Formatted by Duration.toString, so the default 120 seconds prints as "2m".
        val tokenExpiration = tokenExpiration.toString()
        return "HCaptchaConfig(siteKey=" + siteKey + ", sentry=" + sentry + ", loading=" + loading + ", hideDialog=" + hideDialog + ", rqdata=" + rqdata + ", jsSrc=" + jsSrc + ", endpoint=" + endpoint + ", reportapi=" + reportApi + ", assethost=" + assetHost + ", imghost=" + imgHost + ", locale=" + locale + ", size=" + size + ", orientation=" + orientation + ", theme=" + theme + ", host=" + host + ", customTheme=" + customTheme + ", retryPredicate=" + retryPredicate + ", tokenExpiration=" + tokenExpiration + ", disableHardwareAcceleration=" + disableHardwareAcceleration + ")"
    }
}
