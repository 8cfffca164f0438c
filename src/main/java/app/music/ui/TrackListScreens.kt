package app.music.ui


/** The track-list screens' default flags, as the decompiled code reads them. */
object TrackListScreens {
    const val defaultFlags: Int = 0
/** Changed flags the list screens' compiled calls start from. */
object TrackListScreens {
    @JvmField val defaultFlags: Int = 0
}
