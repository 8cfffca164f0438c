package app.music.ui

/**
 * State of an offline transfer: [bytes] done out of [total], plus a
 * description of any [problem].
 */
data class OfflineTransfer(
    val state: String,
    val bytes: Long,
    val total: Long,
    val problem: String,
)
