// Shapes of androidx.core's ResultReceiver (android.support.v4.os) and its IResultReceiver binder interface and proxy,
// as ParcelCreator kind 7 rebuilds one from a parcel. Nothing in the app sends through them.
package receiver

import android.os.IBinder
import android.os.IInterface

interface ServiceInterface : IInterface {
    companion object {
        const val DESCRIPTOR: String = "android.support.v4.os.IResultReceiver"
    }
}

class ServiceProxy : ServiceInterface {
    @JvmField var remote: IBinder? = null
    override fun asBinder(): IBinder? = remote
}

class CachedGradientLoader {
    @JvmField var receiver: ServiceInterface? = null
}
