// The decompiled code's outlined precondition failure of the Compose text library.
package textcheck

object TextErrors {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
