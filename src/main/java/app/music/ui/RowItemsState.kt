package app.music.ui

/** The entries a lazy row of `app.action.DispatchLambda` kind 20 lists; written from that caller, which reads items(). */
class RowItemsState(private val entries: java.util.ArrayList<Any?> = java.util.ArrayList()) {
    fun items(): java.util.ArrayList<Any?> = entries
}
