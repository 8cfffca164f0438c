package app.music.ui

/** What a queue load asked for; requests match by equality. */
typealias SessionRequest = Any

/** The states of a queue load that QueueState guards. */
sealed interface SessionState
object IdleSession : SessionState
class PendingSession(@JvmField val request: SessionRequest) : SessionState
class LoadedSession(@JvmField val request: SessionRequest, @JvmField val tracks: List<Any?>) : SessionState
