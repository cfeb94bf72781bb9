package unnamed

/** Told when the device is shaken. */
fun interface ShakeListener {
    fun onShake()
}
