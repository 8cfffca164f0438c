// Obfuscated names of kotlin's core types.
package yc

typealias e_2 = Function<*>

object y_2 {
    @JvmField val a: Unit = Unit
}

object a_2 {
    /** throwOnFailure: rethrows a failed result a coroutine body is resumed with. */
    @JvmStatic fun f(result: Any?) { if (result is Result<*>) result.getOrThrow() }
}
