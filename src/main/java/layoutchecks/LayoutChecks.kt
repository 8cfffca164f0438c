/*
 * Raises IllegalArgumentException with the given message from a static call, never returning.
 */
package layoutchecks

object LayoutChecks {
    @JvmStatic fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
