package app.music.ui

import android.database.sqlite.SQLiteDatabase
import androidx.compose.runtime.mutableIntStateOf

/** The offline downloads database as OfflineSyncLambda names it; query runs a block on it. */
typealias DialogHost = OfflineStorage
fun <T> DialogHost.query(block: (SQLiteDatabase) -> T): T = withDatabase(block)
fun <T> PodcastOfflineStore.query(block: (SQLiteDatabase) -> T): T = withDatabase(block)

/** Resolves a track's artwork (OfflineSyncLambda kind 1). */
typealias TrackDetailResolver = ArtworkCache

/** A track of this device: a "local:" id played from the media store. */
fun ListScreen.isLocalItem(mediaId: String, uri: String): Boolean = mediaId.startsWith("local:") && uri.startsWith("content://")

/** Counts changes of the device playlists; a reader of it reads the playlist again when it changes. */
val playlistRevision = mutableIntStateOf(0)
val PlayerActions.revision: Int get() = playlistRevision.intValue
