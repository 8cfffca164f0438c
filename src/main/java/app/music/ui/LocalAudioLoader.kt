package app.music.ui

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import dev.magicapps.music_vk.R
import java.io.IOException
import java.util.concurrent.CancellationException

object LocalAudioLoader {
    /**
     * Only rows with nonzero IS_MUSIC and positive SIZE. Cursor indices follow the projection
     * order. A null cursor throws IOException, and no rows give an empty list.
     */
    fun loadLocalTracks(context: Context, sortOrder: String?): ArrayList<StreamTrack> =
        context.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ALBUM
            ),
            "${MediaStore.Audio.Media.IS_MUSIC} != 0 AND ${MediaStore.Audio.Media.SIZE} > 0",
            null,
            sortOrder
        )?.use { cursor ->
            ArrayList<StreamTrack>().apply {
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(0)
                    // The id builds both the "local:" key and the content URI, so rows without a
                    // positive id are dropped.
                    if (id <= 0L) continue
                    val albumId = cursor.getLong(3)
                    // A blank title falls back to the display name. A blank or "<unknown>" artist
                    // falls back to the string resource.
                    add(
                        StreamTrack(
                            "local:$id",
                            (cursor.getString(1)?.takeIf { it.isNotBlank() } ?: cursor.getString(4))
                                ?.let { normalizeTag(it) }
                                ?: context.getString(R.string.p_untitled_audio),
                            cursor.getString(2)
                                ?.takeIf { it.isNotBlank() && it != "<unknown>" }
                                ?.let { normalizeTag(it) }
                                ?: context.getString(R.string.p_unknown_artist),
                            ContentUris.withAppendedId(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                id
                            ).toString(),
                            if (albumId > 0) {
                                "content://media/external/audio/albumart/$albumId"
                            } else {
                                // An album id of 0 or less yields no album art URI.
                                null
                            },
                            cursor.getString(5)?.takeIf { it.isNotBlank() }?.let { normalizeTag(it) }
                        )
                    )
                }
            }
        } ?: throw IOException("Local audio query unavailable")

    /** The name the track loaders call this query by. */
    @JvmStatic fun queryLocalTracks(context: Context, sortOrder: String?): ArrayList<StreamTrack> = loadLocalTracks(context, sortOrder)

    /* acquire needs QueueState (SessionGate), SessionRequest and IdleSession, which are still out of the build.
    /**
     * Returns false if the session stops matching before or after the download. Download failures
     * are ignored, but cancellation is rethrown.
     */
    suspend fun acquire(
        gate: SessionGate,
        requestId: Long,
        requestedSession: PlaybackSession,
        currentSession: () -> PlaybackSession,
        startDownload: suspend () -> Unit,
        release: () -> Unit
    ): Boolean {
        // Nothing starts unless the session still matches.
        if (!gate.matchesSession(requestId, requestedSession, currentSession())) return false
        try {
            startDownload()
        } catch (error: CancellationException) {
            // Rethrown so coroutine cancellation still propagates.
            throw error
        } catch (_: Exception) {
        }
        // The session is read before taking the lock, so currentSession never runs while holding
        // it.
        val afterAcquireSession = currentSession()
        // Checking and swapping the backend under gate's lock keeps them atomic for other code
        // locking gate.
        synchronized(gate) {
            if (gate.matchesSession(
                    requestId,
                    requestedSession,
                    afterAcquireSession
                )
            ) {
                gate.backend = IdleBackend
            } else {
                return false
            }
        }
        // Runs outside the lock and only after the backend became idle.
        release()
        return true
    }
    */
}
