package unnamed

/** The default factory the login request pieces share. */
class DefaultFactory
