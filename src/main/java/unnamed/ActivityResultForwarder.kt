package unnamed

import android.content.Intent

/**
 * Forwards activity results to the host.
 */
public class ActivityResultForwarder(
    val host: ActivityResultHost
) : ActivityResultListener {

    /**
     * Passes null as the third argument; result code and intent go through unchanged.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        host.handleResult(resultCode, data, null)
    }
}
