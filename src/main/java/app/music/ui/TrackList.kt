/*
 * Maps the track list's calls, which pass a composer, a changed value and a default mask, onto
 * ListScreen's subtitle and TrackRow so that each composes inside the given composer.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import c1.compose

/** The decompiled rows' names for the track list's section title and its row (ListScreen's TrackRow). */
object TrackList {
    /**
     * Passes its arguments through unchanged, so the title follows whatever sort order sortState
     * holds.
     */
    fun sectionTitle(sortState: MutableIntState, context: Context, track: StreamTrack): String = ListScreen.subtitleFor(sortState, context, track)

    /** [mask] bits 7 and 8 give available and trailing their defaults. */
    fun trackRow(
        track: StreamTrack, isSelected: Boolean, isPlaying: Boolean, showArtwork: Boolean, showDuration: Boolean,
        onPrimary: (() -> Any?)?, onSecondary: (() -> Any?)?, available: Boolean, trailing: (@Composable RowScope.() -> Unit)?,
        onClick: () -> Any?, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        // With mask 384 (128 + 256), available comes from the track's id and url and trailing is
        // empty. The click callbacks' results are dropped so they fit the row's Unit-returning
        // parameters.
        ListScreen.TrackRow(
            track, isSelected, isPlaying, showArtwork, showDuration,
            onPrimary = onPrimary?.let { f -> { f(); Unit } }, onSecondary = onSecondary?.let { f -> { f(); Unit } },
            available = if (mask and 128 != 0) OnboardingScreens.isValidMediaUrl(track.id, track.url) else available,
            trailing = if (mask and 256 != 0 || trailing == null) ({}) else trailing,
        ) { onClick() }
    }
}
