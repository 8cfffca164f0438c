package app.action

import app.music.ui.OfflineStorage
import app.music.ui.OnboardingScreens.loadDownloads
import app.music.ui.StreamTrack

/**
 * Offline-storage jobs that the library queues on [OfflineStorage.enqueue]: kind 11 saves a track of
 * the account offline (`userId, track, storage`), kind 12 removes the download stored under a key
 * (`id, storage, key`).
 */
class StorageAction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> (third as OfflineStorage).saveOffline(first as String, second as StreamTrack)
            else -> {
                val storage = second as OfflineStorage
                val key = third as String
                storage.withDatabase { db -> db.loadDownloads().filter { it.key == key }.forEach { storage.deleteDownload(db, it) } }
            }
        }
    }
}
