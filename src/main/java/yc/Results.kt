// The decompiled code's name for kotlin.Result's throwOnFailure, as a compiled state machine calls it on its resumed value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package yc

object a_2 {
    @JvmStatic fun f(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
    @JvmStatic @JvmName("fResult") fun f(result: Result<Any?>) {
        result.getOrThrow()
    }
}
