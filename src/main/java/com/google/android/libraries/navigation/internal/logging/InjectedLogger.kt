package com.google.android.libraries.navigation.internal.logging

import java.util.logging.Logger

/** A logger named after the class it logs for, on java.util.logging. */
class InjectedLogger private constructor(private val logger: Logger) {
    fun atLogSite(site: Int): LogApi = LogApi(logger, site)

    companion object {
        @JvmField
        val sharedLogger = InjectedLogger(Logger.getLogger("com.google.android.libraries.navigation"))

        @JvmStatic
        fun forInjectedClassName(className: String) = InjectedLogger(Logger.getLogger(className))
    }
}
