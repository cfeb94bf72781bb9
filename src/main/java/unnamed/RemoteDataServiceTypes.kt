package unnamed

/*
 * The argument and result types of RemoteDataService. No file of the project calls a member of
 * them, so they are only the types.
 */
interface ServiceConfig

interface ServiceQuery

interface ServiceEvent

interface ServiceSession

interface ServiceRequest
