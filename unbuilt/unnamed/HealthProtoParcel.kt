package unnamed

import android.os.Parcelable
import androidx.health.platform.client.proto.C
import androidx.health.platform.client.proto.a
import kotlin.jvm.JvmField

/** Internal wrapper to transport a protobuf across process boundary. */
class HealthProtoParcel(@JvmField val proto: C) : StorageItem() {
    /**
     * Returns the wrapped message itself, not a copy.
     */
    override fun toProto(): a = proto

    companion object {
        /**
         * Parcelable reads this static CREATOR; the shared creator is selected by type 15.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HealthProtoParcel> = SwitchingParcelCreator(/* type= */ 15)
    }
}
