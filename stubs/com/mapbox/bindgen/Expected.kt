// Stand-in for Mapbox bindgen's Expected (not served): either an error or a value.
package com.mapbox.bindgen

class Expected<E, V> private constructor(val error: E?, val value: V?) {
    /** Work done with an Expected's value. */
    fun interface Action<T> {
        fun run(value: T)
    }

    companion object {
        @JvmStatic
        fun <E, V> error(error: E): Expected<E, V> = Expected(error, null)

        @JvmStatic
        fun <E, V> value(value: V): Expected<E, V> = Expected(null, value)
    }
}
