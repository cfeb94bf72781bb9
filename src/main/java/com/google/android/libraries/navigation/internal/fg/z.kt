package com.google.android.libraries.navigation.internal.fg

import com.google.android.libraries.navigation.internal.aho.cc
import com.google.android.libraries.navigation.internal.aho.dc
import com.google.android.libraries.navigation.internal.aho.qd
import com.google.android.libraries.navigation.internal.hy.r

/**
 * Reads mid-trip and factual UGC parameters.
 */
class z internal constructor(
    val midTripParameters: r,
    val midTripParametersWithCounterfactualLogging: r,
    private val factualUgcParametersOrBuilder: r,
    private val projectedLifecycle: com.google.android.libraries.navigation.internal.ae.o
) {
    // Always equals the g flag; the projected lifecycle is only queried when that flag is set.
    fun a(): Boolean {
        // Each read is cast to qd; other parameter types throw ClassCastException.
        return (midTripParameters.b() as qd).g && !projectedLifecycle
            .a()
            .b() || (midTripParameters.b() as qd).g
    }

    fun b(): Boolean {
        return (midTripParameters.b() as qd).n
    }

    fun c(): Boolean {
        return (midTripParameters.b() as qd).s
    }

    fun d(): Boolean {
        // Any value other than ENABLED, including unset, gives false.
        return (factualUgcParametersOrBuilder.b() as dc).c() == cc.ENABLED
    }
}
