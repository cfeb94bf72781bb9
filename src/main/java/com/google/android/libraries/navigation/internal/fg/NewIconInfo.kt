/*
 * Immutable pairing of an xb.b icon URL with a qb severity. g checks for this subtype and passes
 * both fields to reportIncidentUtil.t. Equality compares both fields, and the hash is 31 times the
 * URL hash plus the severity hash.
 */
package com.google.android.libraries.navigation.internal.fg

import com.google.android.libraries.navigation.internal.aho.qb

/**
 * Icon info pairing an icon URL with a severity.
 */
class NewIconInfo internal constructor(
    val iconUrl: com.google.android.libraries.navigation.internal.xb.b,
    val severity: qb
) : d() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewIconInfo) return false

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
        return "NewIconInfo(iconUrl=$iconUrl, severity=$severity)"
    }


}
