package cues

import android.graphics.Bitmap
import android.os.Bundle
import androidx.media3.common.text.Cue

/**
 * Shape of a cue as MediaHelper's copied cue encoder reads it (an older media3 Cue whose bundle leaves the bitmap to
 * the encoder): its bundle, its bitmap, and the bundle key of the bitmap's bytes. Nothing in the app creates one.
 */
abstract class TextCue {
    abstract fun toBundle(): Bundle
    abstract val bitmap: Bitmap?

    companion object {
        /** media3 Cue's own (private) key for the bitmap bytes, so Cue.fromBundle reads the bytes back. */
        @JvmField val KEY_BITMAP_BYTES: String =
            Cue::class.java.getDeclaredField("FIELD_BITMAP_BYTES").apply { isAccessible = true }.get(null) as String
    }
}
