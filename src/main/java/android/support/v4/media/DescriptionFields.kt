// The decompiled code's names for MediaDescriptionCompat's framework accessors (its Api21Impl/Api23Impl helpers are
// private to androidx.media) and its cached framework description.
package android.support.v4.media

import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle

/** MediaDescriptionCompat.Api21Impl: the framework description's fields. */
object b_2 {
    @JvmStatic fun g(description: MediaDescription): String? = description.mediaId
    @JvmStatic fun i(description: MediaDescription): CharSequence? = description.title
    @JvmStatic fun h(description: MediaDescription): CharSequence? = description.subtitle
    @JvmStatic fun c(description: MediaDescription): CharSequence? = description.description
    @JvmStatic fun e(description: MediaDescription): Bitmap? = description.iconBitmap
    @JvmStatic fun f(description: MediaDescription): Uri? = description.iconUri
    @JvmStatic fun d(description: MediaDescription): Bundle? = description.extras
}

/** MediaDescriptionCompat.Api23Impl: the framework description's media URI. */
object c_2 {
    @JvmStatic fun a(description: MediaDescription): Uri? = description.mediaUri
}

private val descriptionFwk = MediaDescriptionCompat::class.java.getDeclaredField("mDescriptionFwk").apply { isAccessible = true }

/** The framework description a MediaDescriptionCompat keeps (its private mDescriptionFwk). */
var MediaDescriptionCompat.j: MediaDescription?
    get() = descriptionFwk.get(this) as MediaDescription?
    set(value) = descriptionFwk.set(this, value)

/** ParcelImpl(parcel): its protected parcel constructor, through the class's own CREATOR. */
fun ParcelImpl(parcel: android.os.Parcel?): androidx.versionedparcelable.ParcelImpl = androidx.versionedparcelable.ParcelImpl.CREATOR.createFromParcel(parcel)
