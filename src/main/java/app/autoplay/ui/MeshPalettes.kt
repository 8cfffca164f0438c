/*
 * Turns artwork into a four-color palette and draws it as a blurred mesh of drifting radial color
 * blobs. rememberPalette starts from the default colors, loads the artwork bitmap in a coroutine
 * keyed on the URL, and replaces its state with the result of extractPalette. extractPalette ranks
 * swatches by population, drops near-duplicates and pads the result to four colors. meshBackground
 * accepts any palette, tops it up to exactly four colors, adjusts their saturation and lightness,
 * and eases color changes unless reduce-motion is on. One looping progress value places all four
 * blobs around the canvas center.
 */
package app.autoplay.ui

import android.graphics.Bitmap
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.palette.graphics.Palette
import app.settings.AppSettings
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.sin

// Fallback palette used until artwork is decoded.
val defaultColors = listOf(
    Color(0xFF3A1C71), Color(0xFFD76D77), Color(0xFF2B5876), Color(0xFFFFAF7B),
)

// Blurred background of slowly drifting color blobs built from the palette.
@Composable
fun meshBackground(
    palette: MeshPalette,
    modifier: Modifier = Modifier,
    key: Any? = palette,                  // drift restarts when this changes
    durationMillis: Int = 8000,           // length of one drift cycle
    blurRadius: Float = 64f,              // blur applied to the whole mesh, in dp
    animate: Boolean = true,              // false = no drift
) {
    val reduceMotion by AppSettings.reduceMotion.collectAsStateWithLifecycle()

    // Boost saturation and clamp lightness to a mid range.
    val colors = (palette.colors.ifEmpty { defaultColors } + defaultColors).take(4).map { color ->
        val hslA = FloatArray(3)
        ColorUtils.colorToHSL(color.toArgb(), hslA)
        val sat = (hslA[1] * 1.35f).coerceAtMost(1f)
        hslA[1] = sat; hslA[2] = hslA[2].coerceIn(0.28f, 0.58f)
        Color(ColorUtils.HSLToColor(hslA))
    }
    val animSpec: AnimationSpec<Color> = if (!reduceMotion) tween(1400) else snap()
    // The list always has four entries, so the same four animateColorAsState calls run in the same
    // order on every recomposition.
    val settled = colors.mapIndexed { i, c -> animateColorAsState(c, animSpec, label = "meshColor$i")
        .value }

    // Dark base tinted with the first palette hue.
    val baseHslA = FloatArray(3); ColorUtils.colorToHSL(colors.first().toArgb(), baseHslA)
    baseHslA[2] = 0.12f
    val baseColor = animateColorAsState(Color(ColorUtils.HSLToColor(baseHslA)), animSpec, "meshBase")

    // Progress drives the blobs' positions.
    val progress = remember { Animatable(0f) }
    // snapTo(0f) resets the blobs to their starting positions whenever a key changes. Under
    // reduce-motion or animate=false, progress stays at 0 and the layout is static.
    LaunchedEffect(key, reduceMotion, false, animate) {
        progress.snapTo(0f)
        if (!reduceMotion && animate) {
            progress.animateTo(1f, infiniteRepeatable(tween(durationMillis, easing = LinearEasing)))
        }
    }

    Canvas(
        modifier = modifier.fillMaxSize()
            .clipToBounds()
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .background(baseColor.value, RectangleShape)
            .blur(blurRadius.dp, BlurredEdgeTreatment(RectangleShape)),
    ) {
        val w = size.width; val h = size.height
        // Progress runs from 0 to 1 with linear easing. Because cos and sin repeat every 2π, the
        // wrap from 1 back to 0 shows no jump.
        val t = progress.value * (2 * PI).toFloat()
        val radius = max(w, h) * 0.6f
        settled.forEachIndexed { i, color ->
            // Each blob orbits with its own phase offset.
            val phase = t + i * (PI / 2).toFloat()
            // Each center travels an ellipse 0.35 of the width and height from the middle. At
            // phase 0 it sits at (0.85w, 0.5h).
            val center = Offset(w * (0.5f + 0.35f * cos(phase)), h * (0.5f + 0.35f * sin(phase)))
            drawCircle(
                brush = Brush.radialGradient(listOf(color, color.copy(alpha = 0f)), center = center, radius = radius),
                radius = radius,
                center = center,
            )
        }
    }
}

/**
 * Returns up to four colors ordered by swatch population, or defaultColors when nothing usable is
 * found.
 */
fun extractPalette(bitmap: Bitmap): List<Color> {
    val r = Palette.Builder(bitmap)
    var swatches = generateSwatches(r)
    // Retry without the builder's default filters when they leave no swatches.
    if (swatches.isEmpty()) {
        val retry = Palette.Builder(bitmap)
        retry.clearFilters()
        swatches = generateSwatches(retry)
    }
    val collected = ArrayList<Color>()
    for (c in swatches) {
        // Skip colors close in both hue and lightness to one already collected.
        if (collected.isEmpty() || collected.all { other ->
            val hslOther = FloatArray(3); ColorUtils.colorToHSL(other.toArgb(), hslOther)
            val hslColor = FloatArray(3); ColorUtils.colorToHSL(c.toArgb(), hslColor)
            // Hue distance wraps around the circle. For 350° and 10°, the raw difference is 340
            // and the result is 20, so the color is kept.
            val hDist = Math.abs(hslOther[0] - hslColor[0])
            val hDiff = Math.min(hDist, 360f - hDist)
            hDiff >= 15f || Math.abs(hslOther[2] - hslColor[2]) >= 0.12f
        }) {
            collected.add(c)
        }
    }
    if (collected.isEmpty()) return defaultColors
    // Swatches arrive sorted by population, so this keeps the four most common distinct colors.
    if (collected.size >= 4) return collected.take(4)
    // Pad to four colors with hue-shifted, lightened variants of the collected ones.
    val padded = collected.toMutableList()
    var step = 1
    while (padded.size < 4) {
        // The index cycles through the collected colors. With two collected, the third slot uses
        // index 0 at step 1 (+24° hue, +0.12 lightness), and the fourth uses index 1 at step 2
        // (+48°, +0.24).
        val c = collected[(padded.size - collected.size) % collected.size]
        val hslA = FloatArray(3); ColorUtils.colorToHSL(c.toArgb(), hslA)
        hslA[0] = (hslA[0] + 24f * step) % 360f
        hslA[2] = (hslA[2] + 0.12f * step).coerceIn(0.2f, 0.7f)
        padded.add(Color(ColorUtils.HSLToColor(hslA))); step++
    }
    return padded
}

/**
 * Sets the count limit on the given builder before generating. Sorting by population descending
 * puts the most common colors first.
 */
fun generateSwatches(r: Palette.Builder): ArrayList<Color> =
    r.maximumColorCount(24).generate().swatches
        .sortedByDescending { it.population }
        .mapTo(ArrayList()) { Color(it.rgb) }

@Composable
fun rememberPalette(artworkUrl: String?): MeshPalette {
    val ctx = LocalContext.current
    val fallback = MeshPalette(defaultColors)
    // Keyed on the URL, so a new URL resets the palette to the defaults until its artwork has been
    // processed.
    val palette = remember(artworkUrl) { mutableStateOf(fallback) }

    LaunchedEffect(artworkUrl) {
        val bitmap = artworkUrl?.let { loadArtworkBitmap(ctx, it) }
        // A null URL or a null bitmap falls back to defaultColors.
        palette.value = MeshPalette(bitmap?.let(::extractPalette) ?: defaultColors)
    }
    // Runs once, on first composition.
    LaunchedEffect(null) {
        if (palette.value.colors.isEmpty()) palette.value = MeshPalette(defaultColors)
    }
    // Reading the state here recomposes callers when the loaded palette arrives.
    return palette.value
}
