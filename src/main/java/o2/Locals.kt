// Obfuscated name of compose ui's layout composition locals.
package o2

/** a: LocalPinnableContainer, the container a focused node pins itself in (read by ActionRunner kind 5). */
object a1_2 {
    @JvmField val a = androidx.compose.ui.layout.LocalPinnableContainer
}
