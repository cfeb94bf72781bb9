package com.google.android.libraries.navigation.internal.cj

/** The outcome of a request: a status code with an optional message. */
class a private constructor(
    @JvmField val message: String?,
    @JvmField val code: com.google.android.libraries.navigation.internal.akb.a
) {
    companion object {
        /** A status with a message. */
        @JvmStatic
        fun a(code: com.google.android.libraries.navigation.internal.akb.a, message: String): a = a(message, code)

        /** A status without a message. */
        @JvmStatic
        fun c(code: com.google.android.libraries.navigation.internal.akb.a): a = a(null, code)
    }
}
