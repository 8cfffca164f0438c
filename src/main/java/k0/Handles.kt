@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Obfuscated name of foundation's internal text Handle (Cursor, SelectionStart, SelectionEnd), and a shape of the
// legacy text field's scroller position (m1_2: the offset a and the maximum b), which the copied scroll lambda of
// MultiLambda kind 19 reads. Nothing in the app creates m1_2; never run.
package k0

typealias g0_2 = androidx.compose.foundation.text.Handle

abstract class m1_2 {
    abstract val a: androidx.compose.runtime.MutableFloatState
    abstract val b: androidx.compose.runtime.MutableFloatState
}
