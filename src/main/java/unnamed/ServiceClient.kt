package unnamed

/** The backend client that uploads the events. */
interface ServiceClient
