/*
 * On bind, starts an asynchronous OkHttp call with the model's URL and headers. The callback gets
 * either the body's stream or a failure. cancel stops the call, and cleanup closes the kept body,
 * which also closes that stream.
 */
package unnamed

import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/** Fetches a remote image as a stream over HTTP; a failed status fails the load. */
class RemoteFetcher(@JvmField val client: RemoteClient, @JvmField val model: RemoteModel) : TaskHandler {
    /**
     * Volatile so that a cancel on another thread sees the call that bind stored.
     */
    @Volatile private var call: Call? = null
    private var body: ResponseBody? = null

    override fun bind(pipeline: LoadPriority, config: FetchCallback) {
        val request = Request.Builder().url(model.url)
        model.headers.forEach { (name, value) -> request.addHeader(name, value.value) }
        val call = client.callFactory.newCall(request.build())
        this.call = call
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = config.onLoadFailed(e)

            override fun onResponse(call: Call, response: Response) {
                // Kept before the status check, so cleanup also closes the body of a failed
                // response.
                body = response.body
                if (response.isSuccessful) {
                    config.onDataReady(response.body!!.byteStream())
                } else {
                    config.onLoadFailed(IOException("Request failed with code: " + response.code))
                }
            }
        })
    }

    override fun getTargetClass(): Class<*> = InputStream::class.java

    override fun cleanup() {
        body?.close()
    }

    override fun cancel() {
        call?.cancel()
    }

    override fun getConfig() = DataSource.REMOTE
}
