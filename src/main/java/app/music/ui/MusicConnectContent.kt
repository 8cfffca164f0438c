/*
 * Holds two composable bodies, chosen by kind, and its untyped fields are cast differently in each
 * branch. Kind 0 lays out a connect card with a title, an intro and a button gated by two boolean
 * states. Any other kind wraps content in a Box that reports its size into pageState and draws an
 * overlay over it. A separate non-composable invoke raises pageState and starts a creation
 * coroutine. The constructor arguments must therefore match the kind and the invoke that will run,
 * or the casts fail.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.magicapps.music_vk.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The field names fit only some uses. In kind 0, scope holds the importing flag and navState the
 * legal-sheet flag. In other kinds, context is a Modifier, sessionState the content and navState
 * the action callback.
 */
class MusicConnectContent(
    val context: Any?,
    val pageState: MutableState<Any?>,
    val sessionState: Any?,
    val scope: Any?,
    val navState: Any?,
    val kind: Int
) {

    /**
     * Fills the fields for the name-based invoke: scope becomes the coroutine scope, navState the
     * library and sessionState the list state, with kind 1.
     */
    constructor(
        scope: CoroutineScope,
        pageState: MutableState<Any?>,
        context: Context,
        library: MusicLibrary,
        sessionState: MutableState<Any?>
    ) : this(context, pageState, sessionState, scope, library, 1)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val context = this.context as Context
                val dialogState = sessionState as MutableState<Any?>
                val importing = this.scope as MutableState<Boolean>
                val showLegalSheet = navState as State<Boolean>
                Column(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    val label = context.getString(R.string.p_your_music)
                    Text(text = label, fontSize = 22.sp, fontWeight = FontWeight.SemiBold)
                    val text = context.getString(R.string.p_connect_intro)
                    Text(text = text, color = brandColors.textMuted)
                    // The callback is remembered with pageState as its key, so it is rebuilt only
                    // when that state object changes, not on every recomposition.
                    val varDismiss = remember(pageState) { StateAction(dialogState, 9) }
                    // The button is enabled only when neither flag is set; for example, importing
                    // true with the sheet hidden still disables it.
                    val useTheme = !importing.value && !showLegalSheet.value
                    Button(
                        onClick = varDismiss,
                        enabled = useTheme,
                        colors = ButtonDefaults.buttonColors(
                            brandColors.accent,
                            brandColors.onAccent,
                            brandColors.accentDisabled,
                            brandColors.onAccentDisabled
                        )
                    ) {
                        // The label is rendered by calling StateContent directly with the current
                        // composer and a changed mask of 0, passing the importing state so it can
                        // reflect progress.
                        StateContent(context, importing as MutableState<Any?>)(currentComposer, 0)
                    }
                }
            }
            else -> {
                val modifier = this.context as Modifier
                val content = sessionState as @Composable () -> Unit
                val overlay = this.scope as r0.c_2
                val onAction = navState as () -> Unit
                // A remember with no keys keeps one lambda for the whole composition, so every
                // size change writes the latest size into pageState through the same callback.
                val onSize = remember { { size: Any? -> pageState.value = size } }
                // With propagateMinConstraints, the Box's minimum size is passed on to its
                // children. Content is emitted before the overlay call.
                Box(modifier = modifier.onSizeChanged(onSize), propagateMinConstraints = true) {
                    content()
                    overlay.b(onAction)
                }
            }
        }
    }

    operator fun invoke(name: String, onCreated: (Any?) -> Unit) {
        val coroutineScope = this.scope as CoroutineScope
        val context = this.context as Context
        val library = navState as MusicLibrary
        val listState = sessionState as MutableState<Any?>
        // The flag is set synchronously before launch, so it is already true when the caller
        // returns, even before the coroutine starts. CreateTask also receives pageState.
        pageState.value = true
        coroutineScope.launch(block = CreateTask(onCreated, context, library, name, listState, pageState, 6))
    }
}
