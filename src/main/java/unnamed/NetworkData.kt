package unnamed

/** The network type and the mobile subtype of the connection. */
class NetworkData(@JvmField val networkType: NetworkType, @JvmField val mobileSubtype: Int) : NetworkInfoSource()
