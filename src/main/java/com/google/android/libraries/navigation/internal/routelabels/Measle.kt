package com.google.android.libraries.navigation.internal.routelabels

/** A small point marker on the map. */
interface Measle {
    fun show()

    fun hide()

    fun remove()

    fun getScale(): Float

    fun setScale(scale: Float)

    fun setRotation(rotation: Float)
}
