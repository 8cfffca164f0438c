// Obfuscated names of kotlin.sequences' helpers.
package ud

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object m_2 {
    /** asSequence. */
    @JvmStatic fun e0(iterator: Iterator<Any?>): Sequence<Any?> = iterator.asSequence()

    /** toList. */
    @JvmStatic fun l0(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}

typealias l_2 = kotlin.sequences.SequenceScope<Any?>

/** SequenceScope's yield in compiled form. */
fun kotlin.sequences.SequenceScope<Any?>.b(completion: kotlin.coroutines.Continuation<*>, value: Any?): Any? {
    // Wrapping yield in a suspend lambda lets it start on the caller's continuation instead of
    // from inside a suspend function.
    val step: suspend kotlin.sequences.SequenceScope<Any?>.() -> Unit = { yield(value) }
    // Returns COROUTINE_SUSPENDED when yield hands the value to the consumer and suspends; the
    // caller must pass that marker on unchanged.
    @Suppress("UNCHECKED_CAST") return step.startCoroutineUninterceptedOrReturn(this, completion as kotlin.coroutines.Continuation<Unit>)
}
