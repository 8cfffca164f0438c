package app.music.ui

/** Load state of the popular shelf. */
sealed interface ShelfLoadState

/** Saved tracks are being restored. */
data object ShelfRestoring : ShelfLoadState

/** Nothing asked for yet. */
data object ShelfIdle : ShelfLoadState

data object ShelfLoading : ShelfLoadState

/** The provider could not be reached; the shelf offers a retry. */
data object ShelfUnavailable : ShelfLoadState

/** The shelf's tracks. */
data class ShelfLoaded(val tracks: List<StreamTrack>) : ShelfLoadState
