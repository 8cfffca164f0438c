/*
 * Fills a lazy list for the track search screen. The header item always comes first. With no
 * search running, only an empty-state item follows. During a search with loading false, a message
 * item follows, plus a banner when showBanner is set. During a search with loading true, the list
 * shows an optional message, the query and sort headers, optional loading and error items, and the
 * tracks. Those tracks are filtered by the query text, may be sorted by mode, and fall back to a
 * no-results item when none remain.
 */
package app.music.ui

import c1.*
import action.SortHeaderContent
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.playlist.ResultMapper

class TrackSearchListContent(
    val isSearching: Boolean,
    val tracks: List<StreamTrack>,
    val showHeader: Boolean,
    val onRetry: () -> Unit,
    val context: Context,
    val isLoading: MutableState<Boolean>,
    val filterMode: MutableIntState,
    val showEmpty: MutableState<Boolean>,
    val onEmptyAction: () -> Unit,
    val launcher: e.k,
    val query: String,
    val showBanner: MutableState<Boolean>,
    val onQueryChange: (String) -> Unit,
    val queryState: MutableState<String>,
    val sortState: MutableIntState,
    val showError: MutableState<Boolean>,
    val compact: Boolean,
    val title: String,
    val enabled: Boolean,
    val selectedIds: Set<String>,
    val onSelect: (StreamTrack) -> Unit,
    val onPlay: (StreamTrack) -> Unit,
    val onMore: (StreamTrack) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = composableLambdaInstance(
                -1322952222,
                true,
                TrackListHeader(onRetry, isSearching, context, tracks, isLoading, filterMode, showEmpty),
            ),
        )

        if (!isSearching) {
            scope.item(
                content = composableLambdaInstance(-180404611, true, EmptyStateItem(context, onEmptyAction, 0)),
            )
        } else if (!isLoading.value) {
            scope.item(
                content = composableLambdaInstance(166517734, true, ListMessageItem(context, launcher, query)),
            )

            if (showBanner.value) {
                scope.item(
                    content = composableLambdaInstance(195407873, true, ListNoticeItem(context, 7)),
                )
            }
        } else {
            // This is non-empty only when there are tracks and showHeader is true. It decides
            // whether the message item is added, but the item itself still receives the full
            // tracks list.
            val filtered = if (tracks.isNotEmpty() && showHeader) tracks else emptyList<StreamTrack>()

            if (filtered.isNotEmpty()) {
                scope.item(
                    content = composableLambdaInstance(-107046623, true, ListMessageItem(onQueryChange, tracks, context)),
                )
            }

            scope.item(
                content = composableLambdaInstance(641302406, true, QueryItem(queryState, context, 2)),
            )

            scope.item(
                content = composableLambdaInstance(2087457789, true, SortHeaderContent(5, sortState)),
            )

            if (showEmpty.value) {
                scope.item(content = loadingIndicatorItem)
            }

            if (showError.value) {
                scope.item(
                    content = composableLambdaInstance(1227367321, true, ListNoticeItem(context, 8)),
                )
            }

            // Matching ignores case and uses the trimmed query against title or artist. A blank
            // query matches every track, because contains("") is always true.
            val filtered2 = tracks.filter { track ->
                track.title.contains(queryState.value.trim(), ignoreCase = true) ||
                    track.artist.contains(queryState.value.trim(), ignoreCase = true)
            }

            // Sort modes 1 and 2 reorder the filtered tracks; any other mode keeps the list order
            val sortMode = sortState.intValue
            val displayed = if (sortMode == 1 || sortMode == 2) {
                // The sort mode's line (artist or album) orders first, and ResultMapper(9) only breaks its ties.
                filtered2.sortedWith(
                    compareBy<StreamTrack> {
                        // The key is lowercased so letter case does not affect the order.
                        // sortedWith is stable, so tracks with equal keys keep their filtered
                        // order.
                        ListScreen.subtitleFor(
                            sortState,
                            context,
                            it,
                        ).lowercase()
                    }.thenBy { ResultMapper(9)(it) as String },
                )
            } else {
                // Any other mode, for example 0, keeps the tracks in their filtered order.
                filtered2
            }

            // The no-results item appears only when neither the loading indicator nor the error
            // notice is shown. For example, a query that matches nothing while both flags are
            // false adds it.
            if (!showEmpty.value && !showError.value && displayed.isEmpty()) {
                scope.item(
                    content = composableLambdaInstance(-2023812006, true, QueryItem(context, queryState, 1)),
                )
            }

            val itemKey = ResultMapper(11)
            // The item count, the keys and the row content all read the same displayed list, so
            // each row index maps to the same track in all three.
            scope.items(
                displayed.size,
                c1.y0_2(itemKey, 5, displayed),
                ListGetAction(displayed, 1),
                composableLambdaInstance(
                    2039820996,
                    true,
                    TrackRowItem(
                        displayed,
                        displayed,
                        showHeader,
                        compact,
                        title,
                        enabled,
                        selectedIds,
                        onSelect,
                        onPlay,
                        onMore,
                        sortState,
                        context,
                    ),
                ),
            )
        }
    }
}
