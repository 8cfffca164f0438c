// The decompiled code's name for material3's typography tokens (the defaults of Typography).
package tokens

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

object TypographyTokens {
    private val defaults = Typography()

    @JvmField val displayMedium: TextStyle = defaults.displayMedium
    @JvmField val displaySmall: TextStyle = defaults.displaySmall
    @JvmField val headlineSmall: TextStyle = defaults.headlineSmall
    @JvmField val titleSmall: TextStyle = defaults.titleSmall
    @JvmField val bodySmall: TextStyle = defaults.bodySmall
    @JvmField val labelLarge: TextStyle = defaults.labelLarge
}
