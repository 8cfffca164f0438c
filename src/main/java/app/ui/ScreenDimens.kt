package app.ui

/** Spacing shared by the screens, in dp. */
object ScreenDimens {
    /** The horizontal padding of a screen's content; an edge-to-edge child measures this much wider on each side. */
    @JvmField val edgePadding: Float = 16f
}
