/*
 * Checks that extractPalette builds its colours from the picture's own pixels. A 64×64 bitmap is
 * painted half red and half blue. The palette must have four colours, with red and blue near the
 * top, and none of them taken from defaultColors.
 */
package app.autoplay.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArtworkPaletteTest {
    /**
     * Compares the blue, green and red bytes (shifts 0, 8 and 16) within 12 each and ignores
     * alpha.
     */
    private fun near(argb: Int, other: Int) = (0..16 step 8).all { abs((argb shr it and 255) - (other shr it and 255)) <= 12 }

    @Test
    fun aPictureGivesAPaletteFromItsOwnColours() {
        val red = 0xFFD02020.toInt(); val blue = 0xFF2040C0.toInt()
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)
        // x from 32 to 64 is blue, so each colour covers exactly half the pixels.
        Canvas(bitmap).apply { drawColor(red); drawRect(32f, 0f, 64f, 64f, Paint().apply { color = blue }) }
        val colors = extractPalette(bitmap).map { it.toArgb() }
        assertEquals(4, colors.size)
        // Both source colours must be among the first two entries, in either order.
        assertTrue(colors.toString(), colors.take(2).any { near(it, red) } && colors.take(2).any { near(it, blue) })
        assertTrue(colors.none { it in defaultColors.map { c -> c.toArgb() } })
    }
}
