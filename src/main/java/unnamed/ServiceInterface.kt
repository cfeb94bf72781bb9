package unnamed

import android.os.IBinder

/** The remote service's AIDL interface, reached through its binder. */
interface ServiceInterface {
    fun asBinder(): IBinder
}
