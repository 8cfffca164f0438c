package theme

/** The app's palette and its gradient styles, in the readable naming scheme. */
typealias Palette = app.music.ui.GradientPalette
typealias GradientStyle = app.music.ui.VisualizerMode

/** The gradient of a style, as Colors. */
fun Palette.gradient(style: GradientStyle): List<androidx.compose.ui.graphics.Color> = gradientColors(style)
