package unnamed

/**
 * Health Connect platform version with a fixed build version code of 34.
 *
 * @property sdkExtensionVersion The SDK extension version, `null` when unset.
 */
class HealthConnectPlatformVersion(
    val sdkExtensionVersion: Int?,
) {
    /**
     * Only sdkExtensionVersion is compared because the build version code is always 34.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthConnectPlatformVersion) return false
        return sdkExtensionVersion == other.sdkExtensionVersion
    }

    override fun hashCode(): Int {
        // Null hashes as 0; for example, extension 5 gives 34 * 31 + 5 = 1059.
        return 34.hashCode() * 31 + (sdkExtensionVersion?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "HealthConnectPlatformVersion(buildVersionCode=34, sdkExtensionVersion=$sdkExtensionVersion)"
    }
}
