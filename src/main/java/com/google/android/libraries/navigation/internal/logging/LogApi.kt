package com.google.android.libraries.navigation.internal.logging

import java.util.logging.Level
import java.util.logging.Logger

/** Writes one message from a numbered log site. */
class LogApi internal constructor(private val logger: Logger, private val site: Int) {
    fun log(message: String) {
        logger.log(Level.WARNING, "[$site] $message")
    }
}
