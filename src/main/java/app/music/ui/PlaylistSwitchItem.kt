/*
 * Supplies the content of one lazy-list item for a playlist switch row. It caches a ContentTabs
 * lambda built from the context, the state, the toggle handler and both flags, and passes it
 * together with an arrangement built from 8 to a layout call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.music.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class PlaylistSwitchItem(
    private val context: Context,
    private val state: MutableState<Boolean>,
    private val onToggle: c1.m1_2,
    private val enabled: Boolean,
    private val checked: Boolean
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            val arrangement = d0.h_2.h(8)
            // Uses or rather than || so every changed call runs on each pass; each call reads and
            // stores its own slot, and skipping some would leave later slots out of step. Context
            // is compared by identity through changedInstance.
            val shouldCreate = composer.changed(enabled) or composer.changed(state) or
                composer.changedInstance(context) or composer.changed(checked) or composer.changed(onToggle)
            var value = composer.rememberedValue()
            if (shouldCreate || value === Composer.Empty) {
                value = ContentTabs(context, state, onToggle, enabled, checked)
                composer.updateRememberedValue(value)
            }
            @Suppress("UNCHECKED_CAST")
            android.support.v4.media.session.b_2.c(
                null, null, null, arrangement, null, null, false, null,
                value as (Any?) -> Unit, composer, 24576, 495
            )
        } else composer.skipToGroupEnd()
    }
}
