package unnamed

import android.content.ContentResolver
import kotlinx.coroutines.CoroutineScope

/** The contacts plug-in's state: the scope its replies are launched in, and the resolver its queries read. */
class ContentHandler(@JvmField val scope: CoroutineScope) {
    companion object {
        /** Set once the plug-in has a context; a query before that throws. */
        @JvmField var contentResolver: ContentResolver? = null
    }
}
