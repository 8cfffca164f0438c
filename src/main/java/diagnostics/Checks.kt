package diagnostics

object Checks {
    /** Fails with [message] as an IllegalStateException. */
    fun reportError(message: String): Nothing = throw IllegalStateException(message)
}
