@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")
// Obfuscated names of foundation's internal selection-handle semantics (the handle info key b0_2.c, SelectionHandleInfo
// a0_2, the anchor z_2), and a shape of the text field's cursor handle state (j_2, a its position), which the copied
// cursor-handle semantics of MultiLambda kind 18 reads. Nothing in the app creates j_2; never run.
package v0

typealias a0_2 = androidx.compose.foundation.text.selection.SelectionHandleInfo
typealias z_2 = androidx.compose.foundation.text.selection.SelectionHandleAnchor

object b0_2 {
    @JvmField val c = androidx.compose.foundation.text.selection.SelectionHandleInfoKey
}

abstract class j_2 {
    abstract fun a(): androidx.compose.ui.geometry.Offset
}
