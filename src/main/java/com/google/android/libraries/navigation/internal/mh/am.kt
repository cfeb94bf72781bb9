package com.google.android.libraries.navigation.internal.mh

/** A value recorded into a metric. */
class am private constructor(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        fun a(value: Int): am = am(value)
    }
}
