/*
 * Tracks when the app goes to the background and comes back, to drive ad pacing. A stop stamps the
 * time, and the next start uses the gap to decide whether a new session begins, then asks for a
 * preload.
 */
package app.music.ui

import ads.pacing.AdManager.config
import ads.pacing.AdManager.lastEventMs
import ads.pacing.AdManager.pacingState
import ads.pacing.AdManager.preloadIfNeeded
import ads.pacing.AdManager.saveState
import ads.pacing.copy

class AppLifecycleObserver : androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(
        owner: androidx.lifecycle.LifecycleOwner,
        event: androidx.lifecycle.Lifecycle.Event,
    ) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
            lastEventMs = System.currentTimeMillis()
        }
        if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            val now = System.currentTimeMillis()
            val stopped = lastEventMs
            // Clearing the stamp means a second start with no stop in between cannot count the
            // same pause twice.
            lastEventMs = 0L
            // stopped > 0 skips a start with no recorded stop. For example, a sessionGapMin of 30
            // needs at least 1,800,000 ms away.
            if (stopped > 0 && now - stopped >= config.interstitial.sessionGapMin * 60_000L) {
                // Back after a long enough pause: count it as a new session.
                pacingState = pacingState.copy(
                    showsThisSession = 0,
                    sessionIndex = pacingState.sessionIndex + 1,
                )
                saveState()
            }
            preloadIfNeeded()
        }
    }
}
