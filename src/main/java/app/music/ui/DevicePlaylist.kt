/*
 * Holds a playlist's id, name, two timestamps, track count and artwork.
 */
package app.music.ui

data class DevicePlaylist(
    val id: String,
    val name: String,
    val createdAt: Long,
    val updatedAt: Long,
    val trackCount: Int = 0,
    val artwork: List<Any?> = emptyList()
)
