package app.action

/** Other names the code gives classes of this package. */
typealias LocaleSelectAction = l_2
/** Pointer-input scope of the copied text-selection gesture branches. */
typealias Store = androidx.compose.ui.input.pointer.PointerInputScope
