// Obfuscated name of androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration.
package r9

typealias y1_2 = androidx.media3.exoplayer.mediacodec.MediaCodecAdapter.Configuration

/** The configuration's format. */
val y1_2.c: androidx.media3.common.Format get() = format
