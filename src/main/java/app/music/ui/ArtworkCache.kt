/*
 * Produces a PNG cover for a track on demand and returns its file URI, reusing an image already
 * cached on disk. getArtworkUri picks a style from the track id and looks for the matching file
 * under the app cache directory. If that file is missing or empty, it draws one with
 * createArtworkBitmap and writes it through a temporary file. The file name depends only on
 * radio-or-record and style, so at most four files exist, each shared by every track with that
 * style. All instances serialize on one companion lock, so getArtworkUris can run on the IO
 * dispatcher alongside other callers.
 */
package app.music.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import androidx.compose.ui.graphics.toArgb
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ArtworkCache(private val context: Context) {
    // Radio streams share one artwork; other tracks pick a style from the hash of their id
    fun getArtworkUri(track: StreamTrack): String = synchronized(LOCK) {
        val isRadio = track.id.startsWith("radio:")
        // Masking with Int.MAX_VALUE clears the sign bit, so the remainder is never negative; a
        // hash of 5 gives index 5 % 3 = 2, SPECTRUM.
        val style = if (isRadio) VisualizerMode.FREQUENCY else styles[(track.id.hashCode() and Int.MAX_VALUE) % styles.size]
        val directory = File(context.cacheDir, "artwork-v2")
        if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Artwork cache unavailable")
        val output = File(directory, "${if (isRadio) "radio" else "record"}-${style.name.lowercase()}.png")
        // A zero-length file is treated as absent and drawn again.
        if (!output.isFile || output.length() == 0L) {
            val bitmap = createArtworkBitmap(GradientPalette.paletteFor(style).map { it.toArgb() }.toIntArray(), isRadio)
            // Writing to a temporary file and then renaming it means the output never appears half
            // written. The finally block always recycles the bitmap, and it removes the temporary
            // file when the rename did not happen.
            val temporary = File.createTempFile("cover-", ".tmp", directory)
            try {
                temporary.outputStream().use {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)) throw IOException("Artwork encoding failed")
                }
                if (!temporary.renameTo(output)) throw IOException("Artwork cache write failed")
            } finally {
                bitmap.recycle()
                temporary.delete()
            }
        }
        Uri.fromFile(output).toString()
    }

    /**
     * Tracks are handled in order, each taking the lock in turn; the first IOException aborts the
     * whole list.
     */
    suspend fun getArtworkUris(tracks: List<StreamTrack>): List<String> = withContext(Dispatchers.IO) {
        tracks.map { getArtworkUri(it) }
    }

    private companion object {
        private val LOCK = Any()
        private val styles = arrayOf(VisualizerMode.PULSE, VisualizerMode.SUNSET, VisualizerMode.SPECTRUM)

        private fun createArtworkBitmap(palette: IntArray, isRadio: Boolean): Bitmap {
            val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // With null positions the palette colors are spread evenly along the diagonal from top
            // left to bottom right; LinearGradient needs at least two colors.
            paint.shader = LinearGradient(0f, 0f, 512f, 512f, palette, null, Shader.TileMode.CLAMP)
            canvas.drawRect(0f, 0f, 512f, 512f, paint)
            paint.shader = null
            paint.color = 0x24FFFFFF
            canvas.drawCircle(460f, 40f, 230f, paint)
            paint.color = 0x16000000
            canvas.drawCircle(40f, 490f, 240f, paint)
            if (isRadio) {
                // A hex literal with an alpha byte above 0x7F exceeds Int range, so it is a Long
                // and needs toInt().
                paint.color = 0xEEFFFFFF.toInt(); paint.strokeWidth = 15f; paint.strokeCap = Paint.Cap.ROUND
                // Seven bars sit 40 px apart, from x 136 to 376, and each is drawn symmetrically
                // about y 256, so the 132 entry spans y 124 to 388.
                listOf(35f, 72f, 115f, 82f, 132f, 64f, 36f).forEachIndexed { index, height ->
                    val x = 136f + index * 40f
                    canvas.drawLine(x, 256f - height, x, 256f + height, paint)
                }
            } else {
                paint.color = 0xCF10151D.toInt(); canvas.drawCircle(256f, 256f, 174f, paint)
                paint.style = Paint.Style.STROKE; paint.strokeWidth = 1.5f; paint.color = 0x28FFFFFF
                // This draws rings at radii 82, 94 and so on up to 154; the next step, 166, would
                // pass 158.
                for (radius in 82..158 step 12) canvas.drawCircle(256f, 256f, radius.toFloat(), paint)
                // The style is switched back to FILL because the rings left the paint stroking.
                paint.style = Paint.Style.FILL; paint.color = zc.m_2.Q(palette); canvas.drawCircle(256f, 256f, 64f, paint)
                paint.color = 0xEEFFFFFF.toInt(); canvas.drawCircle(256f, 256f, 13f, paint)
            }
            return bitmap
        }
    }
}
