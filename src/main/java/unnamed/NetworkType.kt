package unnamed

/** Kinds of network connection. */
enum class NetworkType { MOBILE, WIFI, ETHERNET, NONE }
