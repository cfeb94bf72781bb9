package unnamed

/** HTTP/2 error codes, with the number each is sent as: OkHttp's. */
typealias ErrorCode = okhttp3.internal.http2.ErrorCode
