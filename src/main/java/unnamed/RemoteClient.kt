package unnamed

import okhttp3.Call

/** The HTTP client that remote images are fetched with. */
class RemoteClient(@JvmField val callFactory: Call.Factory)
