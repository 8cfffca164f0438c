// Obfuscated name of a library check helper.
package c0

object b_2 {
    /** Throws IllegalStateException with the message. */
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}
