/*
 * Tracks the session state for the latest request id. Both methods are synchronized, and state is
 * volatile for reads outside them.
 */
package app.music.ui

class QueueState {
  @JvmField var lastRequestId: Long = 0L
  @Volatile @JvmField var state: SessionState = IdleSession

  @Synchronized
  fun updateTracks(
    requestId: Long,
    tracks: List<*>,
  ): Boolean {
    val hVar = this.state
    val pending = if (hVar is PendingSession) hVar else null
    // Only a PendingSession whose request id equals lastRequestId moves to LoadedSession, keeping
    // its request and a copy of tracks. Otherwise state is left as it is and false is returned.
    if (requestId == this.lastRequestId && pending != null) {
      this.state = LoadedSession(
        pending.request,
        tracks.toList(),
      )
      return true
    }
    return false
  }

  @Synchronized
  fun matchesSession(
    requestId: Long,
    requestedSession: SessionRequest,
    session: SessionRequest?,
  ): Boolean {
    val hVar = this.state
    val pending = if (hVar is PendingSession) hVar else null
    return requestId == this.lastRequestId && pending != null && PlaybackUtils.sameRequest(
      session,
      requestedSession
    )
  }
}
