// The decompiled code's name for the libraries' precondition helpers.
package unit

object Preconditions {
    @JvmStatic fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
