package app.music.ui

/** Hands one list entry to a row callback (ItemListContent: kind 0 select, 1 edit, 2 delete). */
class EntryAction(val action: (ListEntry) -> Unit, val entry: ListEntry, val kind: Int) : () -> Unit {
    override fun invoke() = action(entry)
}
