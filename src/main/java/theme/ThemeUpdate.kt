// Restart block of AppTheme.ThemeContent: reruns it with the same arguments when its scope is invalidated.
package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import palette.AppTheme

class ThemeUpdate(private val dark: Boolean, private val content: ComposableLambda, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = AppTheme.ThemeContent(dark, content, composer, c1.j_2.I(changed or 1))
}
