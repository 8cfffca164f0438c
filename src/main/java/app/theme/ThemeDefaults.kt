package app.theme

import androidx.compose.material3.ColorScheme
import palette.AppTheme

/** The app theme's default palette: the dark colour scheme that ModifierLambda's tone kinds (16-28) are tuned for. */
object ThemeDefaults {
    val palette: ColorScheme get() = AppTheme.darkColorScheme
}
