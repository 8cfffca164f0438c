/*
 * Draws the row at one index of items as an OnboardingScreens.TrackRow with three click handlers,
 * each wrapping the entry and one callback in an EntryAction. Each handler is kept in its slot and
 * rebuilt only when its callback or the entry fails an f check, or when the slot holds o_2.a. The
 * dirty mask built from itemScope and index decides whether the row is drawn or V is called.
 */
package app.music.ui

import c1.*
import java.util.ArrayList

/**
 * Renders the row of one [ListEntry]; the row is highlighted when [highlightSelected] is set and the
 * entry's link key equals [selectedKey].
 */
class ItemListContent(
    val items: ArrayList<ListEntry>,
    val highlightSelected: Boolean,
    val selectedKey: String?,
    val onSelect: (ListEntry) -> Unit,
    val onEdit: (ListEntry) -> Unit,
    val onDelete: (ListEntry) -> Unit,
) : md.g_2 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        val itemScope = p1 as f0.c_2
        val index = (p2 as Number).toInt()
        val composer = p3 as c1.t_2
        val changed = (p4 as Number).toInt()
        var dirty = changed
        // Bits 6 and 48 are filled in only when the caller left them clear; for example changed =
        // 0 with f true and d false gives dirty = 4 or 16 = 20.
        if (changed and 6 == 0) {
            dirty = changed or (if (composer.f(itemScope)) 4 else 2)
        }
        if (changed and 48 == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // For dirty = 20, dirty and 147 is 16, not 146, so the row is drawn.
        if (composer.S(dirty and 1, dirty and 147 != 146)) {
            // An index outside items throws here, before any group is opened.
            val entry = items[index]
            composer.a0(357040450)
            // When selectedKey and the entry's playableTrack id are both null, the row also counts
            // as selected.
            val isSelected = highlightSelected && selectedKey == entry.playableTrack?.id
            val selectChanged = composer.f(onSelect) or composer.f(entry)
            var onClick = composer.P()
            if (selectChanged || onClick === c1.o_2.a) {
                onClick = EntryAction(onSelect, entry, 0)
                composer.l0(onClick)
            }
            val editChanged = composer.f(onEdit) or composer.f(entry)
            var onEditClick = composer.P()
            if (editChanged || onEditClick === c1.o_2.a) {
                onEditClick = EntryAction(onEdit, entry, 1)
                composer.l0(onEditClick)
            }
            val deleteChanged = composer.f(onDelete) or composer.f(entry)
            var onDeleteClick = composer.P()
            if (deleteChanged || onDeleteClick === c1.o_2.a) {
                onDeleteClick = EntryAction(onDelete, entry, 2)
                composer.l0(onDeleteClick)
            }
            compose(composer) {
                OnboardingScreens.TrackRow(
                    entry,
                    isSelected,
                    onClick as () -> Unit,
                    onEditClick as () -> Unit,
                    onDeleteClick as () -> Unit,
                )
            }
            composer.p(false)
        } else composer.V()
        return Unit
    }
}
