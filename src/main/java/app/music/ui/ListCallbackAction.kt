package app.music.ui

/** The two list buttons: kind 0 hands the list on as it is, kind 1 shuffled. */
class ListCallbackAction(val onAction: (Any?) -> Unit, val items: List<*>, val kind: Int) : () -> Unit {
    override fun invoke() = onAction(if (kind == 0) items else items.shuffled())
}
