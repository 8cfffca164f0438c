// Obfuscated names of kotlin's core types.
package yc

typealias e_2 = Function<*>

object y_2 {
    @JvmField val a: Unit = Unit
}

object a_2 {
    /** createFailure: the boxed failed result of [exception]. */
    @JvmStatic fun b(exception: Throwable): Any = Result.failure<Any?>(exception)

    /** throwOnFailure: rethrows a failed result a coroutine body is resumed with (boxed, or its raw value). */
    /** addSuppressed. */
    @JvmStatic fun a(throwable: Throwable, exception: Throwable) { throwable.addSuppressed(exception) }
    /** lazy(mode, initializer). */
    @JvmStatic fun c(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic fun f(result: Any?) { if (result is Result<*>) result.getOrThrow() else if (result is Result.Failure) throw result.exception }
}

typealias h_2 = LazyThreadSafetyMode
