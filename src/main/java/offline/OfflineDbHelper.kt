/*
 * Downloads a URL into a file on a new thread per transfer and reports its progress by numeric id.
 * The id map, the id counter and the HTTP client live in the companion, so every instance shares
 * them for the whole process. start cancels any earlier transfer of the same file before adding
 * the new one. queryProgress copies the current record, and cancel or release drops it.
 */
package offline

import android.content.Context
import app.music.ui.OfflineTransfer
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The offline store's transfer client: each transfer fetches one URL into one file on a background
 * thread; its id, progress and state (RUNNING, then VERIFYING or FAILED) are kept for the process.
 */
class OfflineDbHelper(context: Context) {
    /**
     * The fields are volatile because the download thread writes them while queryProgress reads
     * them from other threads.
     */
    private class Transfer(val file: File, val call: Call) {
        @Volatile var state = "RUNNING"
        @Volatile var bytes = 0L
        /**
         * Holds -1 until a response arrives, and stays -1 when OkHttp cannot tell the body's
         * length.
         */
        @Volatile var total = -1L
        @Volatile var problem = ""
    }

    fun start(url: String, file: File): Long {
        cancel(file)
        val id = nextId.getAndIncrement()
        val transfer = Transfer(file, http.newCall(Request.Builder().url(url).build()))
        // The record is stored before the thread starts, so a query right after start finds it
        // already RUNNING.
        transfers[id] = transfer
        Thread {
            try {
                transfer.call.execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw java.io.IOException("HTTP ${response.code}")
                    transfer.total = body.contentLength()
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            // A 20000-byte body, for example, reads 8192, then 8192, then 3616,
                            // and then -1; bytes ends equal to total.
                            while (true) {
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                transfer.bytes += read
                            }
                        }
                    }
                }
                // Nothing in this class moves the state past VERIFYING.
                transfer.state = "VERIFYING"
            } catch (_: Exception) {
                transfer.problem = "NETWORK"
                transfer.state = "FAILED"
            }
        }.start()
        return id
    }

    fun findDownload(file: File): Long? = transfers.entries.firstOrNull { it.value.file == file }?.key

    fun queryProgress(id: Long): OfflineTransfer? =
        transfers[id]?.let { OfflineTransfer(it.state, it.bytes, it.total, it.problem) }

    /**
     * Filters into a list first, so the map is never changed while its entries are being iterated.
     */
    fun cancel(file: File) {
        transfers.entries.filter { it.value.file == file }.forEach {
            it.value.call.cancel()
            transfers.remove(it.key)
        }
    }

    /** Stops any transfer still writing the file, so it can be removed. */
    fun release(file: File) = cancel(file)

    companion object {
        private val transfers = ConcurrentHashMap<Long, Transfer>()
        private val nextId = AtomicLong(1)
        private val http = OkHttpClient()
    }
}
