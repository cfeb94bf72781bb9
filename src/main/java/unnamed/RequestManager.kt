package unnamed

/** Manages the image requests of one screen; its requests are changed only while holding it. */
class RequestManager
