// The podcast filter row's fixed chips (as in PodcastShowList.kt): "All" clears both filters, "Following" toggles follows only.
package app.music.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import dev.magicapps.music_vk.R

typealias ImageLoadState = o4.LoadState
typealias ImageLoading = o4.LoadStateLoading
typealias ImageLoadFailed = coil3.compose.AsyncImagePainter.State.Error

@Suppress("UNCHECKED_CAST")
@Composable
fun OtherGenresContent(isLoadingMore: MutableState<*>, throwable: MutableState<*>) {
    val followsOnly = isLoadingMore as MutableState<Any?>
    val genre = throwable as MutableState<Any?>
    ToggleChip(followsOnly.value != true && genre.value == null, { followsOnly.value = false; genre.value = null }, stringResource(R.string.podcast_all))
}

@Suppress("UNCHECKED_CAST")
@Composable
fun MusaiSearchContent(followsOnly: MutableState<*>) {
    val state = followsOnly as MutableState<Any?>
    ToggleChip(state.value == true, { state.value = state.value != true }, stringResource(R.string.podcast_following))
}
