/*
 * Resolves a d icon description into an ag icon and keeps it current. The constructor branches on
 * the subtype of d. A LegacyIconInfo is fetched through bu.d.a and then passed to w.u, while a
 * NewIconInfo goes to reportIncidentUtil.t. If either path yields null, the icon stays ai.c().
 * This object is given to k and to t, and later a calls replace icon and forward it to the
 * listener set by b.
 */
package com.google.android.libraries.navigation.internal.fg

import com.google.android.libraries.navigation.internal.aho.rh
import com.google.android.libraries.navigation.internal.pa.ag
import com.google.android.libraries.navigation.internal.pa.ai

/**
 * Holds the icon for the given icon info, falling back to a default icon when none is available,
 * and forwards icon updates to a listener.
 */
class g internal constructor(
    private val reportIncidentUtil: w,
    private val iconInfo: d
) : com.google.android.libraries.navigation.internal.bf.b {
    private var iconListener: com.google.android.libraries.navigation.internal.bf.b? = null

    var icon: ag = ai.c()
        private set

    init {
        val populatedIcon: ag? =
            if (iconInfo is LegacyIconInfo) {
                val legacyIconInfo: LegacyIconInfo = iconInfo as LegacyIconInfo
                val iconUrl: com.google.android.libraries.navigation.internal.xb.b = legacyIconInfo.iconUrl
                val severity: rh = legacyIconInfo.severity
                val severityColor: com.google.android.libraries.navigation.internal.pa.w =
                    reportIncidentUtil.p(severity)
                val scale: com.google.android.libraries.navigation.internal.pa.w = reportIncidentUtil.r(severity)
                val fetchedIcon: ag? =
                    com.google.android.libraries.navigation.internal.bu.d.a(
                        (iconUrl as com.google.android.libraries.navigation.internal.xb.a).a,
                        iconUrl.b,
                        reportIncidentUtil.b_2,
                        k(this, severityColor, scale)
                    )
                // A null fetch produces no icon here, so the default below applies. Otherwise w.u
                // gets the same p and r results that were handed to the k callback.
                if (fetchedIcon == null) null else w.u(fetchedIcon, severityColor, scale)
            } else if (iconInfo is NewIconInfo) {
                val newIconInfo: NewIconInfo = iconInfo as NewIconInfo
                reportIncidentUtil.t(
                    newIconInfo.iconUrl,
                    newIconInfo.severity,
                    this
                )
            } else if (iconInfo is a) {
                throw NullPointerException()
            } else {
                throw NoWhenBranchMatchedException()
            }
        icon = populatedIcon ?: ai.c()
    }

    override fun a(icon: ag) {
        this.icon = icon
        if (iconListener != null) {
            // Icons that arrive before b is called are stored but reach no listener. b keeps only
            // the most recently registered listener.
            iconListener!!.a(icon)
        }
    }

    fun b(iconListener: com.google.android.libraries.navigation.internal.bf.b) {
        this.iconListener = iconListener
    }


}
