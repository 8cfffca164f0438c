package app.support

/** Thrown by the require and check helpers of Utils.kt when an argument breaks their condition. */
class PreconditionException(message: String) : IllegalArgumentException(message)
