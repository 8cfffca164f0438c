package app.music.ui

/**
 * The track the player holds for [track]: its saved copy ("offline:" + key, listed in [savedTracks]) when its download is
 * complete ([bySource] by source id first, then [downloads]), else [track] itself.
 */
fun PlayerActions.resolveTrack(
    downloads: List<OfflineEntry>, savedTracks: List<StreamTrack>, bySource: Map<String, OfflineEntry>, track: StreamTrack,
): StreamTrack {
    val entry = bySource[track.id]?.takeIf { it.state == "COMPLETE" }
        ?: downloads.firstOrNull { it.sourceId == track.id && it.state == "COMPLETE" }
        ?: return track
    return savedTracks.firstOrNull { it.id == "offline:" + entry.key } ?: track
}
