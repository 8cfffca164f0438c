package c1

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** App actions kept in one class; kind 4 asks for a permission through its launcher, kind 6 searches again for the search page's failed query, kind 9 closes settings and goes back to the first tab. */
class g1_2(val first: Any?, val kind: Int, val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            6 -> (second as app.music.ui.SearchViewModel).retry(first as kotlinx.coroutines.CoroutineScope)
            9 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableIntState).intValue = 0
            }
            else -> (first as ActivityResultLauncher<Any?>).launch(second)
        }
    }
}
