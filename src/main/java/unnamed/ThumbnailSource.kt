package unnamed

import android.database.Cursor
import android.net.Uri

/** Finds the thumbnail file of a media store item. */
interface ThumbnailSource {
    fun queryThumbnail(uri: Uri): Cursor?
}
