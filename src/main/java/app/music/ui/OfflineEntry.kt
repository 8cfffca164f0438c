/*
 * Holds one offline download record with its progress counters and its state string.
 */
package app.music.ui

/**
 * Статус оффлайн-загрузки.
 */
data class OfflineEntry(
    val key: String,
    val account: String,
    val sourceId: String,
    val title: String,
    val artist: String,
    val state: String,
    val systemId: Long = -1L,
    val bytes: Long = 0L,
    val total: Long = -1L,
    val problem: String = "",
    val uri: String? = null,
) {
    /**
     * True for the queued, running, paused or verifying states; any other string gives false.
     */
    val isActive: Boolean
        get() = state in listOf("QUEUED", "RUNNING", "PAUSED", "VERIFYING")
}
