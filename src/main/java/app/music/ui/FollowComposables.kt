package app.music.ui

import androidx.compose.runtime.Composer
import c1.compose

/** The follow filter's chip in compiled form: the podcast filters' ToggleChip (checked, onClick, label). */
object FollowComposables {
    fun FollowToggle(checked: Boolean, onClick: () -> Any?, label: String, composer: Composer, changed: Int) =
        compose(composer) { ToggleChip(checked, { onClick() }, label) }
}
