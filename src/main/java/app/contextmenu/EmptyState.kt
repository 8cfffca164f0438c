// The traverse key of the copied context menu's item nodes (ContextMenuStateNode); ContextMenuKt.collectMenuItems
// walks the ancestors that carry it.
package app.contextmenu

object EmptyState
