package app.music.ui

/** Changed flags the list screens' compiled calls start from. */
object TrackListScreens {
    @JvmField val defaultFlags: Int = 0
}
