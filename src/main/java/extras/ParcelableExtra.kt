package extras

import android.os.Parcel
import android.os.Parcelable

/** Shape of a Play services safe-parcelable response (read as a whole from its own creator). */
class ParcelableExtra(val data: ByteArray?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeByteArray(data)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ParcelableExtra> = object : Parcelable.Creator<ParcelableExtra> {
            override fun createFromParcel(source: Parcel) = ParcelableExtra(source.createByteArray())
            override fun newArray(size: Int) = arrayOfNulls<ParcelableExtra>(size)
        }
    }
}
