package model

/** What a track's action sheet shows of it. */
data class TrackInfo(val key: String, val title: String, val artist: String, val artworkUrl: String?)

/** Whether the sheet's track is among the liked ones. */
enum class LikeState { LIKE, INDIFFERENT }
