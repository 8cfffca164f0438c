// The decompiled code's names for kotlin's sequence builders.
package app.sequences

object EmptySequence {
    @JvmField val instance: Sequence<Any?> = emptySequence()
}

/** generateSequence(initial, next); kind 1 is the only form called. */
@Suppress("UNUSED_PARAMETER")
fun GeneratorSequence(initial: () -> Any?, next: (Any) -> Any?, kind: Int): Sequence<Any> = generateSequence(initial, next)
