package app.music.ui

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One worker thread for the offline-storage jobs, so saves and removals run in the order they were queued. */
private val offlineQueue: ExecutorService = Executors.newSingleThreadExecutor { r -> Thread(r, "offline-storage").apply { isDaemon = true } }

/** Queues an offline-storage job (a save or a removal) behind the ones queued before it. */
fun OfflineStorage.enqueue(action: () -> Unit) {
    offlineQueue.execute(action)
}
