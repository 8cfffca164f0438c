package app.music.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import c1.compose
import dev.magicapps.music_vk.R

/**
 * Composable labels that read their text from the context's resources; kind picks the text. Used as a slot
 * (composer, changed) or as button content (scope, composer, changed).
 */
class ContextContent(val context: Context, val kind: Int) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    /** The kind's form, which Compose checks before it calls the content: a slot (15, 18 to 23) or a button's content. */
    override val arity: Int get() = if (kind == 15 || kind in 18..23) 2 else 3

    private val text: Int
        get() = when (kind) {
            6 -> R.string.p_allow_audio
            7 -> R.string.p_vk_login
            9 -> R.string.p_play_all
            10 -> R.string.p_shuffle
            else -> R.string.p_search_hint
        }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Kinds 18 to 23 (the favourites and all-music chips, the refresh icons, the all and search titles) are MenuItemContent's.
        if (kind in 18..23) return MenuItemContent(context, kind).invoke(composer, changed)
        compose(composer as Composer) { Text(context.getString(text)) }
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)
}
