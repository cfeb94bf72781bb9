/*
 * Holds a mid-trip config response together with the Instant it was last fetched, both as
 * read-only vals. equals and hashCode use both fields, so the same response with a different fetch
 * time is a different value.
 */
package com.google.android.libraries.navigation.internal.fh

import com.google.android.libraries.navigation.internal.ahj.ez

import java.time.Instant

/** Holder for mid-trip config response and last-fetched timestamp.	 */
class MidtripConfigWithTimestamp(val midtripConfigResponse: ez, val lastFetched: Instant) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MidtripConfigWithTimestamp) return false

        if (midtripConfigResponse != other.midtripConfigResponse) return false
        if (lastFetched != other.lastFetched) return false

        return true
    }

    override fun hashCode(): Int {
        var result = midtripConfigResponse.hashCode()
        // With a response hash of 2 and an instant hash of 5, the result is 31 * 2 + 5 = 67.
        result = 31 * result + lastFetched.hashCode()
        return result
    }

    override fun toString(): String {
        return "MidtripConfigWithTimestamp(midtripConfigResponse=$midtripConfigResponse, lastFetched=$lastFetched)"
    }


}
