/*
 * Immutable pairing of an xb.b icon URL with an rh severity. g checks for this subtype to pick its
 * fetch-and-transform path. Instances are equal when both fields match, and the hash is 31 times
 * the URL hash plus the severity hash.
 */
package com.google.android.libraries.navigation.internal.fg

import com.google.android.libraries.navigation.internal.aho.rh

/**
 * Icon info pairing an icon URL with a legacy severity.
 */
class LegacyIconInfo internal constructor(
    val iconUrl: com.google.android.libraries.navigation.internal.xb.b,
    val severity: rh
) : d() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyIconInfo) return false

        if (iconUrl != other.iconUrl) return false
        if (severity != other.severity) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconUrl.hashCode()
        result = 31 * result + severity.hashCode()
        return result
    }

    override fun toString(): String {
        return "LegacyIconInfo(iconUrl=$iconUrl, severity=$severity)"
    }


}
