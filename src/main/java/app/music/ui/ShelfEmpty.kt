package app.music.ui

/** The shelf's load gave no tracks (RetryingSessionHandler's empty outcome; shown like idle). */
data object ShelfEmpty : ShelfLoadState
