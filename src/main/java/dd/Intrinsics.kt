// The decompiled code's name for kotlin.coroutines.intrinsics.
package dd

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
