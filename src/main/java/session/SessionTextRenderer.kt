package session

import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.text.pgs.PgsParser

/** The merged parser class's kind 2: the PGS (Blu-ray bitmap subtitle) parser. */
fun SessionTextRenderer(kind: Int): SubtitleParser = when (kind) {
    2 -> PgsParser()
    else -> throw IllegalArgumentException("Unknown parser kind: $kind")
}
