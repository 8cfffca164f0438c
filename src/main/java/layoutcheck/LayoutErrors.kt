/*
 * Throws IllegalArgumentException with the message; its Nothing return type never completes.
 */
package layoutcheck

object LayoutErrors {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
