// Shapes of androidx.fragment's package-private saved states (FragmentState, BackStackRecordState,
// LaunchedFragmentInfo, FragmentManagerState) as ParcelCreator kinds 25-28 rebuild them; their CREATORs are those
// kinds. Nothing in the app saves a fragment manager.
package v4

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.ParcelCreator

class ParcelItem(@Suppress("UNUSED_PARAMETER") parcel: Parcel) {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(25)
    }
}

class ParcelCue(@Suppress("UNUSED_PARAMETER") parcel: Parcel) {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(26)
    }
}

class Tag {
    var name: String? = null
    var code: Int = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Any> = ParcelCreator(27)
    }
}

class Playlist {
    var activeKeys: ArrayList<String>? = null
    var addedKeys: ArrayList<String>? = null
    var items: Array<Any>? = null
    var itemIndex: Int = 0
    var primaryKey: String? = null
    var stateKeys: ArrayList<String>? = ArrayList()
    var cues: ArrayList<Any>? = ArrayList()
    var tags: ArrayList<Any>? = null
}

/** Shape of the parcelable the creator's other kinds rebuild. */
class ActionBinder(@Suppress("UNUSED_PARAMETER") parcel: Parcel)
