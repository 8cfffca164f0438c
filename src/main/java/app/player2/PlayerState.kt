/*
 * Immutable snapshot of playback; onEvents reads its error field and passes it back to the sync
 * helper.
 */
package app.player2

import app.model.ContainerOwner

data class PlayerState(
	val song: ContainerOwner?,
	val isPlaying: Boolean,
	val position: Position,
	val duration: Long,
	val error: String?,
	val isLoading: Boolean,
	val repeatMode: Int,
	val queue: List<Any>,
	val queueIndex: Int,
	val hasPrevious: Boolean,
	val hasNext: Boolean
)
