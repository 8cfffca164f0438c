// The decompiled code's outlined helpers (R8 moved these small steps out of the callers).
package helpers

object Helpers {
    /** One step of a field-by-field hash: (hash + value) * multiplier. */
    @JvmStatic fun hashStep(value: Int, hash: Int, multiplier: Int): Int = (hash + value) * multiplier
}
