// The decompiled code's name for Play services' SafeParcelReader (field headers: id in the low 16 bits, size after).
package parcelio

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader

object IoUtils {
    /** The object header: returns the position where the object's data ends. */
    @JvmStatic fun readHeader(parcel: Parcel): Int = SafeParcelReader.validateObjectHeader(parcel)
    @JvmStatic fun readInt(parcel: Parcel, header: Int): Int = SafeParcelReader.readInt(parcel, header)
    @JvmStatic fun readSize(parcel: Parcel, header: Int): Int = SafeParcelReader.readSize(parcel, header)
    @JvmStatic fun readString(parcel: Parcel, header: Int): String? = SafeParcelReader.createString(parcel, header)
    @JvmStatic fun readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Any? =
        @Suppress("UNCHECKED_CAST") SafeParcelReader.createParcelable(parcel, header, creator as Parcelable.Creator<Parcelable>)
    @JvmStatic fun skipField(parcel: Parcel, header: Int) = SafeParcelReader.skipUnknownField(parcel, header)
    @JvmStatic fun checkEnd(parcel: Parcel, end: Int) = SafeParcelReader.ensureAtEnd(parcel, end)
}
