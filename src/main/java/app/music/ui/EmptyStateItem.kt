package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import c1.compose
import dev.magicapps.music_vk.R

/** The local list's empty state (kind 0): no local music, and a button that runs [onAction] (a new look). */
class EmptyStateItem(val context: Context, val onAction: () -> Unit, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = compose(composer) {
        Column {
            Text(context.getString(R.string.p_no_local), color = GradientPalette.subtitleColor)
            TextButton(onClick = onAction) { Text(context.getString(R.string.p_refresh_local)) }
        }
    }
}
