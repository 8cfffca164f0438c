// Obfuscated name of androidx.lifecycle.compose's LocalLifecycleOwner.
package y4

object a_2 {
    @JvmField val a = androidx.lifecycle.compose.LocalLifecycleOwner
}
