package unnamed

import android.content.Intent

/** Receives the result of an activity started for a result. */
interface ActivityResultListener {
    fun onActivityResult(resultCode: Int, data: Intent?)
}
