package app.music.ui

import androidx.compose.ui.graphics.Color

/** A packed color (GradientPalette's values) as a Color. */
val Long.asColor: Color get() = Color(toULong())

/** Other names the code gives the app palette. */
typealias AppColors = GradientPalette
typealias ActionColors = GradientPalette
typealias Palette = GradientPalette

/** Secondary text, on the dark surfaces. */
val SecondaryText: Color get() = GradientPalette.accentColor8.asColor
val CardBackground: Color get() = GradientPalette.accentColor1.asColor
val OverlayBackground: Color get() = GradientPalette.accentColor0.asColor
val AccentColor: Color get() = GradientPalette.accentColor4.asColor

/** The palette's brand colours as Colors, under the names the screens read. */
object BrandColors {
    val accent: Color get() = GradientPalette.accent.asColor
    val onAccent: Color get() = GradientPalette.onAccent.asColor
    val accentDisabled: Color get() = GradientPalette.disabledAccent.asColor
    val onAccentDisabled: Color get() = GradientPalette.onDisabledAccent.asColor
    val textMuted: Color get() = GradientPalette.hintText.asColor
}

val brandColors = BrandColors

/** The accent and its text colour, and the unfilled part of a progress ring. */
val Accent: Color get() = GradientPalette.Accent
val OnAccent: Color get() = BrandColors.onAccent
val ProgressTrack: Color get() = GradientPalette.disabledAccent.asColor

/** Packed colours of the icons and titles that the compiled-form menus draw. */
object Colormap {
    @JvmField val AccentColor: Long = GradientPalette.accentColor4
    @JvmField val DefaultHighlightIconColor: Long = GradientPalette.accentColor9
}
