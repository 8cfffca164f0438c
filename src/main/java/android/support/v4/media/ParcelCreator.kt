/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, with an
 * integer kind picking the type. createFromParcel switches on kind and reads values in the fixed
 * order each writer used. It does this in one of three ways: by handing the Parcel to a
 * constructor, by reading primitives directly, or by walking a length-bounded block of id-tagged
 * fields through IoUtils. newArray switches on the same kind to build a typed array, so the two
 * tables must stay aligned. The only state an instance holds is its kind, so each target type
 * needs its own instance.
 */
package android.support.v4.media

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.media.session.MediaSession
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.o2_2
import androidx.recyclerview.widget.p0_2
import androidx.recyclerview.widget.q2_2
import androidx.versionedparcelable.ParcelImpl

import models.ParcelableItem

import receiver.CachedGradientLoader
import receiver.ServiceInterface
import receiver.ServiceProxy

import result.IntentHolder
import result.SenderHolder

import java.util.ArrayList
import java.util.Objects

import state.SavedIntState

import parcelio.IoUtils

import view.SavedFlagState

import info.CombinedInfo
import info.IntentInfo
import info.StringInfo

import mediacompat.ActionContent
import mediacompat.GradientStyle
import mediacompat.MediaDescription2
import mediacompat.PlaybackState2
import mediacompat.ReorderState
import mediacompat.SessionToken

import actions.ActionIntent
import actions.ActionState

import v4.ActionBinder
import v4.ParcelCue
import v4.ParcelItem
import v4.Playlist
import v4.Tag

import extras.ParcelableExtra

/**
 * kind is fixed at construction and is the only state. Values 0 through 28 each map to one type,
 * and any other value, negative ones included, falls through to ActionBinder in both methods.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    /**
     * Reads run on from the parcel's current position, so each branch must consume exactly the
     * values, in exactly the order, that the matching writer produced. One int too many or too few
     * shifts every later read. Kind 1 returns null when no description could be read.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> return MediaBrowserCompat.MediaItem(parcel)
            1 -> {
                // The framework MediaDescription is read first, and its parts are then copied into
                // the compat type; a null description makes the whole result null.
                val mediaDescription =
                    MediaDescription.CREATOR.createFromParcel(parcel) as MediaDescription?
                if (mediaDescription != null) {
                    val mediaId = b_2.g(mediaDescription)
                    val title = b_2.i(mediaDescription)
                    val description = b_2.h(mediaDescription)
                    val subtitle = b_2.c(mediaDescription)
                    val iconBitmap = b_2.e(mediaDescription)
                    val iconUri = b_2.f(mediaDescription)
                    var extras = b_2.d(mediaDescription)
                    if (extras != null) {
                        extras = android.support.v4.media.session.b_2.K(extras)
                    }
                    // The media URI may travel inside extras under the MEDIA_URI key; the cast
                    // assumes that entry, if present, is a Uri.
                    var mediaUri =
                        if (extras != null) extras.getParcelable<Parcelable>("android.support.v4.media.description.MEDIA_URI") as Uri? else null
                    if (mediaUri != null) {
                        // extras cannot be null here because mediaUri could only have come from
                        // it. A bundle holding exactly MEDIA_URI and NULL_BUNDLE_FLAG is treated
                        // as having carried only the URI. For example, {MEDIA_URI,
                        // NULL_BUNDLE_FLAG} becomes null, while {MEDIA_URI, NULL_BUNDLE_FLAG, key}
                        // is reduced to {key}.
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // Only when extras gave no URI is one taken from the description itself.
                    if (mediaUri == null) {
                        mediaUri = c_2.a(mediaDescription)
                    }
                    return MediaDescriptionCompat(
                        mediaId,
                        title,
                        description,
                        subtitle,
                        iconBitmap,
                        iconUri,
                        extras,
                        mediaUri
                    ).apply { j = mediaDescription }
                }
                return null
            }
            2 -> return MediaMetadataCompat(parcel)
            // An int, then a float, passed positionally in that order.
            3 -> return RatingCompat(parcel.readInt(), parcel.readFloat())
            // Booleans travel as ints and only exactly 1 reads as true, so 2 or -1 read as false.
            4 -> return p0_2().apply {
                b = parcel.readInt()
                c = parcel.readInt()
                d = parcel.readInt() == 1
            }
            5 -> return o2_2().apply {
                b = parcel.readInt()
                c = parcel.readInt()
                e = parcel.readInt() == 1
                val intArrayLength = parcel.readInt()
                // A length of zero or less reads no array and leaves the field as the constructor
                // set it. For example, 3 reads three ints and 0 reads none.
                if (intArrayLength > 0) {
                    d = IntArray(intArrayLength)
                    parcel.readIntArray(d)
                }
            }
            6 -> return q2_2().apply {
                b = parcel.readInt()
                c = parcel.readInt()
                d = parcel.readInt()
                // The count stored in d also sizes e, and f likewise sizes g; a non-positive count
                // means no array data follows.
                if (d > 0) {
                    e = IntArray(d)
                    parcel.readIntArray(e)
                }
                f = parcel.readInt()
                if (f > 0) {
                    g = IntArray(f)
                    parcel.readIntArray(g)
                }
                // Three flags follow, each an int where 1 means true, then a list whose elements
                // are loaded with o2_2's class loader.
                i = parcel.readInt() == 1
                j = parcel.readInt() == 1
                k = parcel.readInt() == 1
                h = parcel.readArrayList(o2_2::class.java.classLoader)
            }
            7 -> {
                val loader = CachedGradientLoader()
                val binder = parcel.readStrongBinder()
                var service: ServiceInterface? = null
                if (binder != null) {
                    // Use the local implementation when the binder lives in this process, else wrap it in a proxy
                    val local = binder.queryLocalInterface(ServiceInterface.DESCRIPTOR)
                    if (local is ServiceInterface) {
                        service = local
                    } else {
                        val proxy = ServiceProxy()
                        service = proxy
                        proxy.remote = binder
                    }
                }
                // receiver is assigned on every path, and is left null when the parcel held a null
                // binder.
                loader.receiver = service
                return loader
            }
            8 -> {
                val requestCode = parcel.readInt()
                // A nonzero int marks that an Intent follows; zero means none was written and the
                // holder gets null.
                val intent = if (parcel.readInt() != 0) {
                    Intent.CREATOR.createFromParcel(parcel) as Intent?
                } else {
                    null
                }
                // requestCode was read first but is passed as the second argument.
                return IntentHolder(intent, requestCode)
            }
            9 -> {
                // The sender must be present, since !! throws NullPointerException if it was
                // written as null. The two trailing ints are read left to right, so the first one
                // read becomes the third constructor argument.
                val sender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val intent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                return SenderHolder(sender, intent, parcel.readInt(), parcel.readInt())
            }
            10 -> return ParcelImpl(parcel)
            // The SavedIntState constructor consumes its own part of the parcel first, and value
            // is read only afterwards, so it must be the last thing the writer wrote.
            11 -> return SavedIntState(parcel).apply { value = parcel.readInt() }
            // flag is stored as a byte, and any nonzero byte means true.
            12 -> return SavedFlagState(parcel).apply { flag = parcel.readByte().toInt() != 0 }
            13 -> {
                // readHeader yields the position where this object's block ends, in the same units
                // as dataPosition. Fields are consumed until the cursor reaches it.
                val end = IoUtils.readHeader(parcel)
                var firstValue = 0
                var secondValue = 0
                var intent: Intent? = null
                // Fields may come in any order. An id seen twice keeps its last value, and ids
                // never seen leave 0 or null. Unknown ids are skipped using their header, so extra
                // fields from a writer do not break parsing.
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    // the low 16 bits of a field header hold the field id
                    when (header and 0xFFFF) {
                        1 -> firstValue = IoUtils.readInt(parcel, header)
                        2 -> secondValue = IoUtils.readInt(parcel, header)
                        3 -> intent = IoUtils.readParcelable(parcel, header, Intent.CREATOR) as Intent?
                        else -> IoUtils.skipField(parcel, header)
                    }
                }
                // Called with the same end once the loop exits, because the loop only stops when
                // the cursor reaches or passes end, not exactly at it.
                IoUtils.checkEnd(parcel, end)
                return IntentInfo(firstValue, secondValue, intent)
            }

            14 -> {
                val end = IoUtils.readHeader(parcel)
                var text: String? = null
                var entries: ArrayList<String>? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        1 -> {
                            // Because the header gives the field size, the cursor can be set to
                            // startPos plus size after the list is built, whatever
                            // createStringArrayList consumed. For example, startPos 40 and size 24
                            // resume at 64. A size of 0 stands for a null list with no body.
                            val size = IoUtils.readSize(parcel, header)
                            val startPos = parcel.dataPosition()
                            if (size != 0) {
                                entries = parcel.createStringArrayList()
                                parcel.setDataPosition(startPos + size)
                            } else {
                                entries = null
                            }
                        }
                        // A repeated id 2 overwrites the earlier text.
                        2 -> text = IoUtils.readString(parcel, header)
                        else -> IoUtils.skipField(parcel, header)
                    }
                }
                IoUtils.checkEnd(parcel, end)
                return StringInfo(text, entries)
            }
            15 -> {
                val end = IoUtils.readHeader(parcel)
                var code = 0
                var item: ParcelableItem? = null
                var extra: ParcelableExtra? = null
                while (parcel.dataPosition() < end) {
                    val header = parcel.readInt()
                    when (header and 0xFFFF) {
                        // Same tagged-field walk: id 1 is an int, ids 2 and 3 are nested objects
                        // built by their own CREATORs, and other ids are skipped.
                        1 -> code = IoUtils.readInt(parcel, header)
                        2 -> item = IoUtils.readParcelable(parcel, header, ParcelableItem.CREATOR) as ParcelableItem?
                        3 -> extra = IoUtils.readParcelable(parcel, header, ParcelableExtra.CREATOR) as ParcelableExtra?
                        else -> IoUtils.skipField(parcel, header)
                    }
                }
                IoUtils.checkEnd(parcel, end)
                return CombinedInfo(code, item, extra)
            }
            16 -> return mediacompat.MediaItem2(parcel)
            // The framework description is read and converted in one step.
            17 -> return MediaDescription2.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel))
            18 -> return ActionContent(parcel)
            19 -> return GradientStyle(parcel)
            20 -> {
                // A null class loader is passed, and requireNonNull makes a missing token throw
                // NullPointerException rather than build a SessionToken without one.
                val token = parcel.readParcelable<MediaSession.Token>(null)
                return SessionToken(Objects.requireNonNull(token), null)
            }
            21 -> return PlaybackState2(parcel)
            22 -> return mediacompat.MediaMetadata2(parcel)
            // An int, then a float, in the writer's order.
            23 -> return ReorderState(parcel.readInt(), parcel.readFloat())
            // The PendingIntent is read with ActionIntent's class loader and may be null. The flag
            // follows as an int, where any nonzero value means true.
            24 -> return ActionState(
                parcel.readParcelable<PendingIntent>(ActionIntent::class.java.classLoader),
                parcel.readInt() != 0
            )
            25 -> return ParcelItem(parcel)
            26 -> return ParcelCue(parcel)
            // The name string is read before the code int.
            27 -> return Tag().apply { name = parcel.readString() }.apply { code = parcel.readInt() }
            // Three fields get defaults first, then the reads assign in this exact order:
            // activeKeys, addedKeys, items, itemIndex, primaryKey, stateKeys, cues, tags. Nested
            // items, cues and tags are built by the CREATORs of ParcelItem, ParcelCue and Tag.
            28 -> return Playlist().apply {
                primaryKey = null
                stateKeys = ArrayList()
                cues = ArrayList()
                this.activeKeys = parcel.createStringArrayList()
                this.addedKeys = parcel.createStringArrayList()
                items = parcel.createTypedArray(ParcelItem.CREATOR)
                itemIndex = parcel.readInt()
                primaryKey = parcel.readString()
                this.stateKeys = parcel.createStringArrayList()
                cues = parcel.createTypedArrayList(ParcelCue.CREATOR)
                tags = parcel.createTypedArrayList(Tag.CREATOR)
            }
            else -> return ActionBinder(parcel)
        }
    }

    /**
     * Builds an array of length i, with every slot null, whose element class is the type named for
     * the same kind in createFromParcel. Reflection gives the array that runtime element type. A
     * negative i makes Array.newInstance throw NegativeArraySizeException.
     */
    override fun newArray(i: Int): Array<Any?> {
        return when (kind) {
            // The unchecked cast changes only the static type; the array keeps its element class,
            // so storing an object of another class in it throws ArrayStoreException.
            0 -> java.lang.reflect.Array.newInstance(MediaBrowserCompat.MediaItem::class.java, i) as Array<Any?>
            1 -> java.lang.reflect.Array.newInstance(MediaDescriptionCompat::class.java, i) as Array<Any?>
            2 -> java.lang.reflect.Array.newInstance(MediaMetadataCompat::class.java, i) as Array<Any?>
            3 -> java.lang.reflect.Array.newInstance(RatingCompat::class.java, i) as Array<Any?>
            4 -> java.lang.reflect.Array.newInstance(p0_2::class.java, i) as Array<Any?>
            5 -> java.lang.reflect.Array.newInstance(o2_2::class.java, i) as Array<Any?>
            6 -> java.lang.reflect.Array.newInstance(q2_2::class.java, i) as Array<Any?>
            7 -> java.lang.reflect.Array.newInstance(CachedGradientLoader::class.java, i) as Array<Any?>
            8 -> java.lang.reflect.Array.newInstance(IntentHolder::class.java, i) as Array<Any?>
            9 -> java.lang.reflect.Array.newInstance(SenderHolder::class.java, i) as Array<Any?>
            10 -> java.lang.reflect.Array.newInstance(ParcelImpl::class.java, i) as Array<Any?>
            11 -> java.lang.reflect.Array.newInstance(SavedIntState::class.java, i) as Array<Any?>
            12 -> java.lang.reflect.Array.newInstance(SavedFlagState::class.java, i) as Array<Any?>
            13 -> java.lang.reflect.Array.newInstance(IntentInfo::class.java, i) as Array<Any?>
            14 -> java.lang.reflect.Array.newInstance(StringInfo::class.java, i) as Array<Any?>
            15 -> java.lang.reflect.Array.newInstance(CombinedInfo::class.java, i) as Array<Any?>
            16 -> java.lang.reflect.Array.newInstance(mediacompat.MediaItem2::class.java, i) as Array<Any?>
            17 -> java.lang.reflect.Array.newInstance(MediaDescription2::class.java, i) as Array<Any?>
            18 -> java.lang.reflect.Array.newInstance(ActionContent::class.java, i) as Array<Any?>
            19 -> java.lang.reflect.Array.newInstance(GradientStyle::class.java, i) as Array<Any?>
            20 -> java.lang.reflect.Array.newInstance(SessionToken::class.java, i) as Array<Any?>
            21 -> java.lang.reflect.Array.newInstance(PlaybackState2::class.java, i) as Array<Any?>
            22 -> java.lang.reflect.Array.newInstance(mediacompat.MediaMetadata2::class.java, i) as Array<Any?>
            23 -> java.lang.reflect.Array.newInstance(ReorderState::class.java, i) as Array<Any?>
            24 -> java.lang.reflect.Array.newInstance(ActionState::class.java, i) as Array<Any?>
            25 -> java.lang.reflect.Array.newInstance(ParcelItem::class.java, i) as Array<Any?>
            26 -> java.lang.reflect.Array.newInstance(ParcelCue::class.java, i) as Array<Any?>
            27 -> java.lang.reflect.Array.newInstance(Tag::class.java, i) as Array<Any?>
            28 -> java.lang.reflect.Array.newInstance(Playlist::class.java, i) as Array<Any?>
            else -> java.lang.reflect.Array.newInstance(ActionBinder::class.java, i) as Array<Any?>
        }
    }
}
