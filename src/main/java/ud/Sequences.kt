// Obfuscated names of kotlin.sequences' helpers.
package ud

object m_2 {
    /** asSequence. */
    @JvmStatic fun e0(iterator: Iterator<Any?>): Sequence<Any?> = iterator.asSequence()

    /** toList. */
    @JvmStatic fun l0(sequence: Sequence<Any?>): List<Any?> = sequence.toList()
}
