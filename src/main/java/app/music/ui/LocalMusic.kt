package app.music.ui

import android.content.Context
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** A playable track (local, saved or online): the one class StreamTrack. */

/** The sources the library's source tabs open. */
typealias TrackSource = LibrarySection

/** Bottom space that screens keep clear for what the main screen draws over them (player bar, nav bar). */
val LocalBottomPadding get() = LocalBottomInset

/** A MediaStore tag as shown: trimmed, inner runs of whitespace made one space. */
fun normalizeTag(value: String): String = value.trim().replace(Regex("\\s+"), " ")

/** The local tracks load job's loader: SortedTrackLoader (mode 0 by title, else newest first). */
@Suppress("UNCHECKED_CAST")
fun LocalMediaLoader(context: Context, completion: Continuation<*>?, mode: Int): suspend CoroutineScope.() -> List<StreamTrack> =
    SortedTrackLoader(context, completion as Continuation<Any?>?, mode) as suspend CoroutineScope.() -> List<StreamTrack>

/** The tracks a track list screen shows: local ones sorted by title; downloads are the offline job's list. */
suspend fun loadTracks(context: Context, isLocal: Boolean): List<Track> =
    if (isLocal) coroutineScope { LocalMediaLoader(context, null, 0)(this) } else emptyList()

val GradientPalette.iconTint: Color get() = TextPrimary
val GradientPalette.subtitleColor: Color get() = TextSecondary
fun GradientPalette.gradientFor(style: VisualizerMode): List<Color> = gradientColors(style)
