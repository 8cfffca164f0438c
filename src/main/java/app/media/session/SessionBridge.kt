/*
 * Combines several unrelated adapters in one class whose two untyped fields, delegate and cache,
 * hold whatever the chosen constructor stores there. Each method casts those fields to the types
 * it needs, so a method works only on an instance built by the matching constructor and otherwise
 * fails at the cast. The media resolvers keep their latest result in cache as a one-entry memo in
 * front of the delegate resolver. getOrCreate keeps one service per Java class in a concurrent
 * map. The controller methods wrap a platform media controller picked by SDK level, and the
 * companion functions check and replace a Config held in cache against key lists held in
 * delegate's map.
 */
package app.media.session

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.MediaDescriptionCompat
import android.text.Spannable
import android.text.SpannableString
import android.util.SparseIntArray
import androidx.work.impl.WorkDatabase
import app.ads.Logger
import app.ads.SourceResolver
import app.ads.SpanFactory
import app.media.support.Defaults
import app.serial.Holder
import app.serial.Provider
import collect.FrozenList
import collect.Request
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import config.Config
import emoji.SpanOptions
import emoji.SpanRender
import emoji.SpanWrapper
import emoji.TextHandler
import function.OneArgAction
import mediacommon.AudioAttributesConverter
import mediacommon.DataSpec
import mediacompat.MediaDescription2
import mediacompat.PlaybackInfo
import mediacompat.PlaybackState2
import mediacompat.PlatformController
import mediacompat.PlatformControllerApi29
import mediacompat.SessionToken
import mediacompat.TransportControls
import mediacompat.TransportControlsApi29
import parcel.ParcelUtils
import reflect.ClassUtils
import service.Service
import source.MediaSource
import sql.SqlQuery
import types.TypeToken
import work.Processor
import work.WorkSpecId
import worker.ProcessWorkCommand
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class SessionBridge : TextHandler, SourceResolver, OnCompleteListener<Any?>, Provider {
    /**
     * The constructor decides what this holds: the resolver memo, the service map, the work
     * executor, the current Config, a synchronized set or an index array. Methods cast it without
     * checking.
     */
    @JvmField
    var cache: Any? = null
    /**
     * The main collaborator for the method in use, such as a resolver, factory, processor,
     * platform controller, database or span wrapper.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * onComplete needs a TaskCompletionSource here with a Registry as cache. insertPreference
     * needs a WorkDatabase with an EmptyContent.
     */
    constructor(delegate: Any?, cache: Any?) {
        this.delegate = delegate
        this.cache = cache
    }

    /**
     * cache starts null, so the first resolve call always reaches the resolver.
     */
    constructor(resolver: SourceResolver) {
        this.delegate = resolver
    }

    constructor(processor: Processor, executor: WorkTaskExecutor) {
        this.delegate = processor
        this.cache = executor
    }

    constructor(factory: OneArgAction) {
        delegate = factory
        cache = ConcurrentHashMap<Any, Any>()
    }

    // The kind selects which pair of default contents the bridge starts with.
    constructor(kind: Int) {
        when (kind) {
            // An empty map with Config.EMPTY is the starting state that reconcile expects.
            6 -> {
                delegate = HashMap<Any?, Any?>()
                cache = Config.EMPTY
            }
            14 -> {
                val defaults = Defaults.DEFAULT
                delegate = SparseIntArray()
                cache = defaults
            }
            else -> {
                delegate = SpanFactory(4)
                cache = PlaybackInfo(16)
            }
        }
    }

    /**
     * The set starts empty. SDK 29 and above get the Api29 controller variant.
     */
    constructor(context: Context, token: SessionToken) {
        cache = Collections.synchronizedSet(HashSet<Any?>())
        delegate = if (Build.VERSION.SDK_INT >= 29) {
            PlatformControllerApi29(context, token)
        } else {
            PlatformController(context, token)
        }
    }

    constructor(request: Request, indices: IntArray) {
        delegate = FrozenList.copyOf(request)
        cache = indices
    }

    /**
     * Both fields stay null, and applySpan creates the span wrapper on first use.
     */
    constructor()

    /**
     * Returns null until applySpan has created a wrapper on an instance built without one.
     */
    override fun getSpannable(): Any? = delegate as SpanWrapper?

    override fun applySpan(
        text: CharSequence,
        start: Int,
        end: Int,
        options: SpanOptions,
    ): Boolean {
        // When bit 4 is set in the flags, the method reports success without creating a wrapper or
        // adding a span.
        if ((options.flags and 4) > 0)
            return true
        // Only the first call wraps its text. Later calls add spans to the existing wrapper and
        // ignore their text argument. Non-Spannable text is copied into a SpannableString.
        if (delegate == null) delegate =
            SpanWrapper(text as? Spannable ?: SpannableString(text))
        val sp = SpanRender(options)
        (delegate as SpanWrapper).setSpan(sp, start, end, 33)
        return true
    }

    /**
     * Example: resolveUri(a) followed by resolveUri(a) returns the stored source without calling
     * the delegate again. A later resolveUri(b) resolves b and replaces the memo.
     */
    override fun resolveUri(uri: Uri): MediaSource? {
        val holder = cache as MediaStateHolder?
        if (holder != null) {
            val prevUri = holder.secondary as Uri?
            if (prevUri != null && prevUri.equals(uri)) {
                return holder.tertiary as MediaSource?
            }
        }
        val source = (delegate as SourceResolver).resolveUri(uri)
        val nh = MediaStateHolder()
        // Clearing the byte key stops a later resolveBytes from matching a stale buffer. A null
        // source is stored and reused like any other result.
        nh.primary = null
        nh.secondary = uri
        nh.tertiary = source
        cache = nh
        return source
    }

    override fun resolveBytes(buf: ByteArray): MediaSource? {
        val holder = cache as MediaStateHolder?
        if (holder != null) {
            // Buffers are compared by content, so an equal copy of the previous array also hits
            // the memo.
            val prevBuf = holder.primary as ByteArray?
            if (prevBuf != null && prevBuf.contentEquals(buf)) {
                return holder.tertiary as MediaSource?
            }
        }
        val source = (delegate as SourceResolver).resolveBytes(buf)
        val nh = MediaStateHolder()
        nh.primary = buf
        nh.secondary = null
        nh.tertiary = source
        cache = nh
        return source
    }

    /**
     * A match on either the Uri or the byte content is enough. A query with the previous Uri gets
     * the stored source even if its data differs.
     */
    override fun resolveSource(query: DataSpec): MediaSource? {
        val holder = cache as MediaStateHolder?
        if (holder != null) {
            val prevUri = holder.secondary as Uri?
            if (prevUri != null && prevUri.equals(query.uri)) {
                return holder.tertiary as MediaSource?
            }
            val prevBuf = holder.primary as ByteArray?
            if (prevBuf != null && prevBuf.contentEquals(query.data)) {
                return holder.tertiary as MediaSource?
            }
        }
        val source = (delegate as SourceResolver).resolveSource(query)
        // A null result is not stored, so the previous memo stays in place.
        if (source == null) return null
        val nh = MediaStateHolder()
        nh.primary = query.data
        nh.secondary = query.uri
        nh.tertiary = source
        cache = nh
        return source
    }

    @Suppress("UNCHECKED_CAST")
    override fun getOrCreate(type: TypeToken): Service {
        // Requires the ConcurrentHashMap from the OneArgAction constructor. Tokens with the same
        // Java class share one service.
        val cache0 = cache as ConcurrentHashMap<Any, Any>
        val cls = ClassUtils.javaClassOf(type)
        var holder = cache0[cls]
        // Two threads can both call the factory. putIfAbsent keeps the first holder stored, and
        // the losing thread returns that holder's service instead of its own.
        if (holder == null) {
            holder = Holder((delegate as OneArgAction).invoke(type) as Service)
            val existing = cache0.putIfAbsent(cls, holder)
            if (existing != null) holder = existing
        }
        return (holder as Holder).value
    }

    /**
     * The executor in cache runs a command that hands the processor the spec id and startId.
     */
    fun enqueueWork(workSpecId: WorkSpecId, startId: Int) {
        (cache as WorkTaskExecutor).execute(
            ProcessWorkCommand(delegate as Processor, workSpecId, false, startId)
        )
    }

    /**
     * The task argument is not read. The entry removed from the registry's pending map is this
     * instance's delegate.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        ((cache as Registry).pending as MutableMap<Any?, Any?>).remove(delegate as TaskCompletionSource<*>)
    }

    /**
     * Returns null when the platform reports no playback info. volumeControlId is read only on SDK
     * 30 and above and is null below that.
     */
    fun getPlaybackInfo(): PlaybackInfo? {
        return (delegate as PlatformController).run {
            controller.playbackInfo?.let {
                PlaybackInfo(
                    it.playbackType,
                    AudioAttributesConverter.convert(it.audioAttributes),
                    it.volumeControl, it.maxVolume, it.currentVolume,
                    if (Build.VERSION.SDK_INT >= 30) it.volumeControlId else null
                )
            }
        }
    }

    fun getPlaybackState(): PlaybackState2? {
        return (delegate as PlatformController).run {
            // The return inside run leaves getPlaybackState directly. A RemoteException or
            // SecurityException is logged and falls through to the platform controller's state.
            val session = token.getExtraBinder()
            if (session != null) {
                try {
                    return session.playbackState
                } catch (ex: RemoteException) {
                    Logger.e("MediaControllerCompat", "Dead object in getPlaybackState.", ex)
                } catch (ex: SecurityException) {
                    Logger.e("MediaControllerCompat", "Dead object in getPlaybackState.", ex)
                }
            }
            // Also reached when the token has no extra binder. The result is null if the platform
            // state is null.
            controller.playbackState?.let { PlaybackState2.fromPlatform(it) }
        }
    }

    fun addQueueItemAt(description: MediaDescription2, index: Int) {
        (delegate as PlatformController).run {
            // When bit 4L of the controller flags is clear, the function returns without sending a
            // command.
            if ((controller.flags and 4L) == 0L) return
            val params = Bundle()
            params.putParcelable(
                "android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                ParcelUtils.convert(description, MediaDescriptionCompat.CREATOR))
            params.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", index)
            controller.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", params, null)
        }
    }

    fun removeQueueItem(description: MediaDescription2) {
        (delegate as PlatformController).run {
            // The same flag check as addQueueItemAt applies, and only the description is sent.
            if ((controller.flags and 4L) == 0L) return
            val params = Bundle()
            params.putParcelable(
                "android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
                ParcelUtils.convert(description, MediaDescriptionCompat.CREATOR))
            controller.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", params, null)
        }
    }

    /**
     * SDK 29 and above get the Api29 transport wrapper.
     */
    fun getTransportControls(): TransportControls {
        return (delegate as PlatformController).run {
            controller.transportControls.let {
                if (Build.VERSION.SDK_INT >= 29) TransportControlsApi29(it)
                else TransportControls(it)
            }
        }
    }

    /**
     * Returns null when no row matches or when long_value is SQL NULL. Only the first row is read.
     */
    fun getLongPreference(inputCommand: String): Long? {
        val sh = SqlQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        sh.bindString(1, inputCommand)
        val sdb = delegate as WorkDatabase
        sdb.b()
        val dq = sdb.m(sh)
        return try {
            if (dq.moveToFirst() && !dq.isNull(0)) dq.getLong(0) else null
        } finally {
            dq.close()
            sh.release()
        }
    }

    /**
     * The insert runs between c() and p(). k() sits in finally, so it is reached even when the
     * insert throws.
     */
    fun insertPreference(input: CachedGradientLoader) {
        val sdb = delegate as WorkDatabase
        sdb.b()
        sdb.c()
        try {
            (cache as EmptyContent).insert(input)
            sdb.p()
        } finally {
            sdb.k()
        }
    }

    companion object {
        @JvmStatic
        fun retainKeys(config: Config, keys: List<*>): Config {
            val values = config.values
            val hm = HashMap(values)
            val hs = HashSet(keys)
            for (k in values.keys) {
                if (!hs.contains(k)) hm.remove(k)
            }
            return Config(hm)
        }

        // Every registered key list must select the same entries from the old and the new config.
        @JvmStatic
        fun reconcile(sh: SessionBridge, config: Config) {
            // Iterates a copy of the delegate map. Any non-null key throws ClassCastException, so
            // only the null key is accepted.
            for ((k, v) in HashMap<Any?, Any?>(sh.delegate as HashMap<*, *>)) {
                if (k != null) throw ClassCastException()
                val keys = v as List<*>
                if (retainKeys(config, keys) != retainKeys(sh.cache as Config, keys)) throw NullPointerException()
            }
            // The new config is stored only after every key list has passed the comparison.
            sh.cache = config
        }
    }
}
