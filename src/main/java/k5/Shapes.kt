// Shapes of media3 ExoPlayer internals that the copied releaseListener of app.media.session.MediaStateHolder reads:
// a holder of counted registrations by id (p) and one counted registration (d, its number of listeners). The real ones
// are package-private; nothing in the app makes these, so that method is built but never runs.
package k5

class g_2 {
    @JvmField val p: MutableMap<Any?, f_2> = HashMap()
}

class f_2 {
    @JvmField var d: Int = 0
}
