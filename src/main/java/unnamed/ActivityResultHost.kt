package unnamed

import android.content.Intent

/** Handles the result of the login activity; the login manager hands itself in. */
fun interface ActivityResultHost {
    fun handleResult(resultCode: Int, data: Intent?, callback: Any?)
}
