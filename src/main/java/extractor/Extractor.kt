// The decompiled code's names for media3's extractor output types.
package extractor

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.webvtt.Mp4WebvttParser

typealias DiscardingTrackSink = androidx.media3.extractor.DiscardingTrackOutput
typealias SeekIndex = androidx.media3.extractor.SeekMap
typealias TrackOutputProvider = androidx.media3.extractor.ExtractorOutput
typealias TrackSink = androidx.media3.extractor.TrackOutput

/** Maps a stream timestamp to the output timeline. */
interface TimeMapper {
    fun adjustTimestamp(time: Long): Long
}

/** The merged parser class's kind 1: the MP4-embedded WebVTT parser. */
fun Mp4VttParser(kind: Int): SubtitleParser = when (kind) {
    1 -> Mp4WebvttParser()
    else -> throw IllegalArgumentException("Unknown parser kind: $kind")
}
