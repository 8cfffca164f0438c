package view

import android.os.Parcel
import android.view.AbsSavedState

/** Shape of a view's saved state with one flag (ParcelCreator kind 12 reads it after the superclass state). */
class SavedFlagState(parcel: Parcel) : AbsSavedState(parcel) {
    var flag: Boolean = false
}
