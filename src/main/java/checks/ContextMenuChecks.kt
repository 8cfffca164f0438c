/*
 * Throws IllegalStateException with the message; the Nothing return type lets a call stand as an
 * expression.
 */
package checks

object ContextMenuChecks {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
