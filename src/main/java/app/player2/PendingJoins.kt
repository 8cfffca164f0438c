// TEMPORARY (lead's working tree only, never committed)
package app.player2

class Song(val a: String)
class Position(val a: PosHolder)
class PosHolder { fun h() = 0L }
data class PlayerState(val song: Song?, val isPlaying: Boolean, val position: Position, val durationMs: Long, val isLoading: Boolean)
