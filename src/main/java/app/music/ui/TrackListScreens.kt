package app.music.ui

/** The track-list screens' default flags, as the decompiled code reads them. */
object TrackListScreens {
    const val defaultFlags: Int = 0
}
