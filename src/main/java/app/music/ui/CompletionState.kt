package app.music.ui

/** How a session-bound load ended: done (whatever it showed), or the session it used has expired. */
enum class CompletionState { Complete, SessionExpired }

/** True when [current] is the same signed-in account as [item] (a later sign-in makes an older load stale). */
fun isSameItem(current: TrackItem?, item: TrackItem): Boolean = current != null && current.userId == item.userId
