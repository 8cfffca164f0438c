package app.music.ui

/** How a session-bound load ended: done (whatever it showed), or the session it used has expired. */
enum class CompletionState { Complete, SessionExpired }

