package app.music.ui

import androidx.compose.runtime.Composable

/** The line under a saved track's title. */
val OfflineEntry.subtitle: String get() = artist

/**
 * A saved track's row as TrackRowContent calls it: the search list's track row, highlighted while [isActive], ticked when
 * [isFavorite], its two buttons running [onRetryClick] and [onCancelClick].
 */
@Composable
fun TrackRow(
    track: StreamTrack, showProgress: Boolean, isActive: Boolean, isPlaying: Boolean, isFavorite: Boolean, onClick: () -> Unit,
    onRetryClick: () -> Unit, onDelete: Boolean, onDownloadClick: (() -> Unit)?, onCancelClick: () -> Unit,
) = TrackRow(
    track, isSelected = true, isPlaying = isActive || isPlaying, showArtwork = showProgress, showDuration = isFavorite,
    onPrimary = onRetryClick, onSecondary = onCancelClick, onClick = onClick,
)
