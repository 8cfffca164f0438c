// Obfuscated name of kotlin.coroutines.intrinsics' suspension marker.
package dd

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
