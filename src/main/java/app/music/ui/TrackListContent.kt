/*
 * Fills a lazy list for a track and playlist screen: a header, an optional query label, a switch
 * row, then either the filtered track list or the filtered and sorted playlist list. The boolean
 * in loadingState picks which list appears, and the text in queryState filters both lists. Each
 * section is added as a composable item built from the constructor values. The current state
 * values are read once per call, so the list reflects new state only when this is invoked again.
 */
package app.music.ui

import c1.*
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.action.DispatchingLambda
import c1.y0_2 as ItemCountProvider

class TrackListContent(
    val query: String?,
    val tracks: List<StreamTrack>,
    val playlists: ArrayList<OfflineEntry>,
    val onBack: () -> Any?,
    val context: Context,
    val queryState: MutableState<String>,
    val loadingState: MutableState<Boolean>,
    val sortState: MutableIntState,
    val showHeader: Boolean,
    val title: String,
    val showActions: Boolean,
    val onPlay: (StreamTrack) -> Unit,
    val onAdd: (StreamTrack) -> Unit,
    val onMore: (StreamTrack) -> Unit,
    val showEmpty: Boolean,
    val showLoading: Boolean,
    val onRetry: () -> Unit,
    val selectedItems: ArrayList<StreamTrack>,
    val selection: Set<String>,
    val onSelect: (StreamTrack) -> Unit,
    val subtitle: String,
    val onShare: (OfflineEntry) -> Unit,
    val onRemove: (OfflineEntry) -> Unit,
    val isEmptyState: MutableState<Boolean>,
) : (Any?) -> Any? {
    /**
     * Called as the LazyListScope builder; items appear in the order of the calls below.
     */
    override operator fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as LazyListScope
        // The header item always comes first, whatever the lists contain.
        lazyListScope.item(
            content = composableLambdaInstance(
                -1342939595,
                true,
                app.playlist.ComposeLambda(
                    onBack,
                    context,
                    tracks,
                    playlists,
                    5,
                ),
            ),
        )
        if (query != null) {
            lazyListScope.item(
                content = composableLambdaInstance(1380954389, true, LabelComposable(query, 4)),
            )
        }
        // isEmpty and isEmpty2 describe the unfiltered lists, so the switch items depend on the
        // raw data and not on the search.
        val isEmpty = tracks.isEmpty()
        val isEmpty2 = playlists.isEmpty()
        val hasPlaylists = !isEmpty2
        // This condition and the one before the switch item are equivalent, so both items appear
        // whenever either list has data.
        if (!isEmpty || !isEmpty2) {
            lazyListScope.item(
                content = composableLambdaInstance(
                    -989433328,
                    true,
                    PlaylistItemRenderer(queryState, context, 6),
                ),
            )
        }
        // Trimming makes an all-space query blank, and a blank query keeps every track; otherwise
        // a case-insensitive match on title or artist is enough. For the query "Rock", a track
        // whose artist is "rockers" stays.
        val searchText = queryState.value.trim().toString()
        val filteredTracks = tracks.filterTo(ArrayList()) {
            searchText.isBlank() || it.title.contains(searchText, true) || it.artist.contains(searchText, true)
        }

        if (!(isEmpty && isEmpty2)) {
            lazyListScope.item(
                content = composableLambdaInstance(
                    -165047545,
                    true,
                    PlaylistSwitchItem(
                        context,
                        loadingState,
                        sortState,
                        isEmpty,
                        hasPlaylists,
                    ),
                ),
            )
        }
        // A true value shows the track list and suppresses the playlist section below.
        if (loadingState.value) {
            // The empty label comes before the items call, which then adds no rows for size 0.
            if (filteredTracks.isEmpty()) {
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -561813021,
                        true,
                        TextLabelContent(context, 3),
                    ),
                )
            }
            lazyListScope.items(
                filteredTracks.size,
                ItemCountProvider(
                    app.playlist.ResultMapper(26),
                    15,
                    filteredTracks,
                ),
                ListItemAccessor(filteredTracks, 4),
                composableLambdaInstance(
                    802480018,
                    true,
                    TrackListItem(
                        filteredTracks,
                        showHeader,
                        title,
                        showActions,
                        onPlay,
                        onAdd,
                        onMore,
                        context,
                    ),
                ),
            )
        }
        // The empty-state item needs both raw lists empty; with playlists empty, tracks present
        // and the flag false, nothing follows the switch.
        if (isEmpty2) {
            if (isEmpty) {
                lazyListScope.item(
                    content = composableLambdaInstance(
                        -113697436,
                        true,
                        StationItemContent(context, showEmpty, showLoading, onRetry),
                    ),
                )
            }
        } else {
            if (!loadingState.value) {
                // There is no blank check here, but contains with an empty string is true, so an
                // empty or all-space query keeps every playlist.
                val filteredPlaylists = playlists.filter {
                    it.title.contains(
                        queryState.value.trim().toString(),
                        true,
                    ) || it.subtitle.contains(
                        queryState.value.trim().toString(),
                        true,
                    )
                }

                val sortedPlaylists =
                    when (sortState.intValue) {
                        1, 2 -> {
                            val orderedPodcastIds = compareBy(
                                DispatchingLambda(
                                    selectedItems,
                                    sortState,
                                    context,
                                    13,
                                ),
                                @Suppress("UNCHECKED_CAST") (app.playlist.ResultMapper(27) as (Any?) -> Comparable<*>?),
                            )
                            filteredPlaylists.sortedWith(orderedPodcastIds)
                        }
                        else -> filteredPlaylists
                    }
                // As in the track branch, an empty result adds only the label row.
                if (sortedPlaylists.isEmpty()) {
                    lazyListScope.item(
                        content = composableLambdaInstance(
                            372736397,
                            true,
                            TextLabelContent(context, 4),
                        ),
                    )
                }
                // The same sorted list goes to the key lookup, the item lookup and twice to
                // TrackRowContent, so positions line up across them.
                lazyListScope.items(
                    sortedPlaylists.size,
                    ItemCountProvider(
                        ComposeLambda(7),
                        16,
                        sortedPlaylists,
                    ),
                    ListGetAction(sortedPlaylists, 10),
                    composableLambdaInstance(
                        2039820996,
                        true,
                        TrackRowContent(
                            sortedPlaylists,
                            selectedItems,
                            sortedPlaylists,
                            showHeader,
                            title,
                            selection,
                            showActions,
                            onSelect,
                            onPlay,
                            onAdd,
                            sortState,
                            context,
                            subtitle,
                            onShare,
                            onRemove,
                            isEmptyState,
                        ),
                    ),
                )
            }
        }
        return Unit
    }
}
