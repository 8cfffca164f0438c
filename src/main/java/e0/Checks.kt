// Obfuscated name of a library check helper.
package e0

object a_2 {
    /** Throws IllegalArgumentException with the message. */
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
