package unnamed

/** Told when the network connection is gained or lost. */
fun interface ConnectivityListener {
    fun onConnectivityChanged(isConnected: Boolean)
}
