package state

import android.os.Parcel
import android.view.AbsSavedState

/** Shape of a view's saved state with one int (ParcelCreator kind 11 reads it after the superclass state). */
class SavedIntState(parcel: Parcel) : AbsSavedState(parcel) {
    var value: Int = 0
}
