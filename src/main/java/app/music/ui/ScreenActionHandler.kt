/*
 * Acts as a one-argument callback whose effect depends on kind: most kinds write the argument, or
 * a value derived from it, into primary and secondary. Kind 0 adds list items instead, and unknown
 * kinds register cleanup. The argument's type must match what the kind casts it to.
 */
package app.music.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

// Screen callbacks selected by `kind`; each branch writes into the two state holders.
class ScreenActionHandler(
    val primary: MutableState<Any?>,
    val secondary: MutableState<Any?>,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Adds two fixed items, then one item per PodcastCategory entry, each using that entry
            // as its content type.
            0 -> {
                val content = value as LazyListScope
                content.item {
                    OtherGenresContent(
                        isLoadingMore = primary,
                        throwable = secondary
                    )
                }
                content.item {
                    MusaiSearchContent(primary)
                }
                val matching = PodcastCategory.entries
                content.items(
                    count = matching.size,
                    key = null,
                    contentType = { index -> matching[index] },
                    itemContent = ListItemRenderer(matching, secondary, 2) as @Composable LazyItemScope.(Int) -> Unit
                )
            }

            // Kinds 1 and 3 do the same thing: they store the text, then turn selection mode on.
            1 -> {
                val query = value as String
                primary.value = query
                PlayerActions.setSelectionMode(secondary, true)
            }

            // Kinds 2, 4, 7, 8 and 9 all pass the track to prepareTrackSelection.
            2 -> PlayerActions.prepareTrackSelection(primary, secondary, value as StreamTrack)
            3 -> {
                primary.value = value as String
                PlayerActions.setSelectionMode(secondary, true)
            }

            4 -> PlayerActions.prepareTrackSelection(primary, secondary, value as StreamTrack)
            5 -> {
                primary.value = null
                secondary.value = value as SourceKind
            }

            6 -> {
                primary.value = value as String
                secondary.value = SourceKind.PLAYLISTS
            }

            7, 8, 9 -> PlayerActions.prepareTrackSelection(primary, secondary, value as StreamTrack)
            10 -> {
                val loadState = value as ImageLoadState
                // primary is true only while the image is loading. secondary is set on failure but
                // never cleared here, so after one failure it stays true.
                primary.value = loadState is ImageLoading
                if (loadState is ImageLoadFailed) {
                    secondary.value = true
                }
                Unit
            }

            else -> {
                // Any other kind treats the argument as a DisposableEffect scope and clears both
                // holders when the effect is disposed.
                val effectScope = value as DisposableEffectScope
                effectScope.onDispose {
                    primary.value = null
                    secondary.value = null
                }
            }
        }
    }
}
