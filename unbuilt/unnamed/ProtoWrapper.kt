package unnamed

import android.os.Parcelable
import androidx.health.platform.client.proto.A

/**
 * Parcelable wrapper around a [proto] message.
 */
class ProtoWrapper(override val proto: A) : StorageItem() {

    /**
     * Parcelable needs a static field named CREATOR; JvmField exposes it as one.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProtoWrapper> = ParcelCreator(3)
    }
}
