package app.music.ui

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import c1.compose
import dev.magicapps.music_vk.R

/** The status a download's menu reads: its state. */
val OfflineEntry.status: String get() = state

/** A download menu item's label (DropdownMenuContent): kind 2 the retry item's. */
class ActionsBarContent(val context: Context, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) { Text(context.getString(R.string.p_offline_retry)) }
}

/** The second item's label: cancel while the download runs, else remove. */
class DownloadActionLabel(val context: Context, val item: OfflineEntry, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Text(context.getString(if (item.isActive) R.string.p_offline_cancel else R.string.p_offline_remove_download))
    }
}

/** Closes the menu and retries the download. */
class RetryDownloadAction(val onRetry: (OfflineEntry) -> Unit, val item: OfflineEntry, val menuState: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Any?>).value = false
        onRetry(item)
    }
}

/** Closes the menu and its dialog and cancels (or removes) the download. */
class CancelDownloadAction(
    val item: OfflineEntry, val onCancel: (OfflineEntry) -> Unit, val menuState: MutableState<*>, val dialogState: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuState as MutableState<Any?>).value = false
        (dialogState as MutableState<Any?>).value = null
        onCancel(item)
    }
}
