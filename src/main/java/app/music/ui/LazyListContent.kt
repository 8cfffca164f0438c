/*
 * Builds the content of a list screen for one of four listState.h() values (0, 1, 2 and 3), adding
 * entries to the given f0.g_2 in a fixed sequence. Every entry is a content object built from the
 * state holders held by this class, wrapped with k1.f_2 and passed to f0.g_2.a. Player controls
 * and the screen header come first for every value. Then come value-specific entries, then entries
 * from tracks filtered by matchState and their categories, then the main item run through
 * listScope.b. invoke only reads `.value` from the holders and never writes to them.
 */
package app.music.ui

import android.content.Context
import c1.*
import app.player2.PlayerState
import app.playlist.ScreenContentLambda
import settings.AppSettings

/**
 * Many holders go to several content objects at once, so those objects all read the same values.
 * For example, checkState goes to the details, status, section and items content.
 */
class LazyListContent(
    val isEditable: Boolean,
    val sections: ArrayList<*>,
    val titleState: c1.e1_2<*>,
    val query: AppSettings?,
    val context: Context,
    val listState: c1.m1_2,
    val scrollState: c1.n1_2,
    val pageState: c1.e1_2<*>,
    val headers: List<*>,
    val rows: ArrayList<*>,
    val indexMap: Map<*, *>,
    val tabs: ArrayList<*>,
    val sizes: LinkedHashMap<*, *>,
    val selections: ArrayList<*>,
    val filters: List<*>,
    val tagList: List<*>,
    val loadingState: c1.e1_2<*>,
    val errorState: c1.e1_2<*>,
    val emptyState: c1.e1_2<*>,
    val expandedState: c1.e1_2<*>,
    val options: ArrayList<*>,
    val selectedState: c1.e1_2<*>,
    val sortState: c1.e1_2<*>,
    val viewState: c1.e1_2<*>,
    val modeState: c1.e1_2<*>,
    val focusState: c1.e1_2<*>,
    val hoverState: c1.e1_2<*>,
    val pinState: c1.e1_2<*>,
    val dragState: c1.e1_2<*>,
    val itemActions: SearchViewModel,
    val menuState: c1.e1_2<*>,
    val toggleState: c1.e1_2<*>,
    val checkState: c1.e1_2<*>,
    val repository: HomeViewModel,
    val navigator: yd.z_2,
    val resources: RadioViewModel,
    val searchBarState: c1.e1_2<*>,
    val textState: c1.e1_2<*>,
    val hintState: c1.e1_2<*>,
    val iconState: c1.e1_2<*>,
    val badgeState: c1.e1_2<*>,
    val colorState: c1.e1_2<*>,
    val localState: c1.m1_2,
    val progressState: c1.e1_2<*>,
    val retryState: c1.e1_2<*>,
    val dispatcher: AlbumRepository,
    val styleProvider: LibraryViewModel,
    val theme: VkSessionStore,
    val layoutSpec: OfflineStorage,
    val actionState: c1.e1_2<*>,
    val shareState: c1.e1_2<*>,
    val previewState: c1.e1_2<*>,
    val archiveState: c1.e1_2<*>,
    val deleteState: c1.e1_2<*>,
    val renameState: c1.e1_2<*>,
    val matchState: c1.e1_2<*>,
    val matchMapState: c1.e1_2<*>,
    val sourceState: c1.e1_2<*>,
    val errorMessageState: c1.e1_2<*>,
    val scope: PlayerState,
    val clock: AppPreferences,
    val lastState: c1.e1_2<*>,
) : (f0.g_2) -> Unit {
    override fun invoke(listScope: f0.g_2) {
        // This entry and the screen header below are built before any listState.h() test, so they
        // come first for every value.
        val playerControlsItem = PlayerControlsItem(
            titleState,
            query,
            context,
            listState,
            scrollState,
            pageState
        )
        // Every single entry below has this shape: the literal true and 3 stay the same, and only
        // the integer constant and the content object change.
        f0.g_2.a(listScope, k1.f_2(-943386978, true, playerControlsItem), 3)
        val screenContent = ScreenContentLambda(headers, 5, listState)
        f0.g_2.a(listScope, k1.f_2(1509933461, true, screenContent), 3)

        // For value 0, the item content is always added. After it comes either the details
        // content, when checkState holds a value, or the edit button, but only when isEditable is
        // set. For example, with checkState.value null and isEditable false, only the item content
        // is added.
        if (listState.h() == 0) {
            val itemContent = ListItemContent2(
                sections,
                query,
                rows,
                indexMap,
                tabs,
                sizes,
                selections,
                filters,
                tagList,
                loadingState,
                errorState,
                listState,
                context,
                emptyState,
                expandedState,
                options,
                selectedState,
                sortState,
                viewState,
                modeState,
                focusState,
                hoverState,
                pinState,
                dragState,
                itemActions,
                menuState,
                toggleState
            )
            f0.g_2.a(listScope, k1.f_2(-2025829191, true, itemContent), 3)
            // checkState is tested first, so a set checkState hides the edit button even when
            // isEditable is true.
            if (checkState.value != null) {
                val detailsContent = ItemDetailsContent(
                    repository,
                    query,
                    sizes,
                    selections,
                    rows,
                    filters,
                    tagList,
                    navigator,
                    resources,
                    context,
                    searchBarState,
                    focusState,
                    selectedState,
                    hoverState,
                    pinState,
                    checkState,
                    textState,
                    hintState
                )
                f0.g_2.a(listScope, k1.f_2(-2140871404, true, detailsContent), 3)
            } else if (isEditable) {
                val editContent = EditButtonContent(searchBarState, hintState, iconState, context)
                f0.g_2.a(listScope, k1.f_2(-1269158979, true, editContent), 3)
            }
        }

        // For value 2, the state, title and status entries are always added in that order. Retry,
        // progress, header and empty entries follow only when their own tests pass.
        if (listState.h() == 2) {
            val stateContent = StateItemContent(errorState, 2)
            f0.g_2.a(listScope, k1.f_2(665052400, true, stateContent), 3)
            val titleContent = TitleContent(badgeState, context, colorState, 4)
            f0.g_2.a(listScope, k1.f_2(1842273639, true, titleContent), 3)
            val statusContent = StatusContent(badgeState, context, checkState, localState, progressState)
            f0.g_2.a(listScope, k1.f_2(1944750632, true, statusContent), 3)
            // badgeState must hold a non-null Boolean, because `as Boolean` throws on null. Retry
            // needs three things at once: badge false, no checkState value, and isEditable.
            if (!(badgeState.value as Boolean) && checkState.value == null && isEditable) {
                val retryContent = StatusContent(context, searchBarState, hintState, iconState, retryState)
                f0.g_2.a(listScope, k1.f_2(1778635403, true, retryContent), 3)
            }
            // The same ListScreen.progressItem object is passed each time, with no new k1.f_2
            // wrapper built here.
            if (progressState.value as Boolean) {
                f0.g_2.a(listScope, ListScreen.progressItem, 3)
            }
            // The header appears only when textState holds a String. A null value skips it.
            val string = textState.value as String?
            if (string != null) {
                val headerContent = HeaderContent(string, 2)
                f0.g_2.a(listScope, k1.f_2(-1841573936, true, headerContent), 3)
            }
            // The empty entry needs badgeState true and an empty sections list. If sections has
            // any element, it is skipped.
            if ((badgeState.value as Boolean) && sections.isEmpty()) {
                val emptyContent = EmptyContent(context, 25)
                f0.g_2.a(listScope, k1.f_2(-1643807485, true, emptyContent), 3)
            }
        }

        // Value 3 adds only the section tab content. Its item run below gets an empty list.
        if (listState.h() == 3) {
            val sectionContent = SectionTabContent(
                rows,
                dispatcher,
                navigator,
                styleProvider,
                theme,
                context,
                query,
                sizes,
                selections,
                filters,
                tagList,
                layoutSpec,
                searchBarState,
                itemActions,
                menuState,
                toggleState,
                isEditable,
                actionState,
                checkState,
                selectedState,
                focusState,
                sortState,
                shareState,
                textState,
                hoverState,
                pinState,
                previewState,
                archiveState,
                deleteState,
                renameState,
                hintState
            )
            f0.g_2.a(listScope, k1.f_2(341044017, true, sectionContent), 3)
        }

        // Tracks of the selected category, or all tracks when none is selected
        val visibleTracks = ArrayList<Any?>()
        // The filter compares by identity (`!==`) with matchState.value. For example, take
        // sortState [A, B, C] where A and C resolve to X and matchState is X: the result is [A,
        // C]. With matchState null, all three stay, in sortState order.
        for (item in sortState.value as List<*>) {
            val track = item as StreamTrack2
            if (matchState.value != null) {
                if (CategoryResolver.resolve(track.id, matchMapState.value as Map<*, *>) !== matchState.value) {
                    continue
                }
            }
            visibleTracks.add(item)
        }

        // This is added for value 1, and also for value 0 when the sortState list is empty. For
        // value 0, it then comes after the item, details and edit entries above.
        if (listState.h() == 1 || (listState.h() == 0 && (sortState.value as List<*>).isEmpty())) {
            val matchContent = MatchItemContent(
                context,
                visibleTracks,
                navigator,
                styleProvider,
                sourceState,
                errorMessageState,
                matchMapState,
                sortState
            )
            f0.g_2.a(listScope, k1.f_2(17035634, true, matchContent), 3)
        }
        // The error entry is added for every value except 2, and only while errorMessageState
        // holds a String.
        if (listState.h() != 2) {
            val errorMessage = errorMessageState.value as String?
            if (errorMessage != null) {
                // This uses the other MatchItemContent constructor, with the arguments in a
                // different order and the message string last.
                val errorContent = MatchItemContent(
                    navigator,
                    context,
                    styleProvider,
                    sourceState,
                    errorMessageState,
                    matchMapState,
                    sortState,
                    errorMessage
                )
                f0.g_2.a(listScope, k1.f_2(1481368211, true, errorContent), 3)
            }
        }

        // Categories that at least one track belongs to
        val categories = ArrayList<Any?>()
        // The loop keeps the order of Category.all and adds each category at most once. Each
        // category rescans every track. For example, with all = [X, Y, Z] and tracks resolving to
        // X, X, Y, the result is [X, Y].
        for (category in Category.all) {
            val tracks = sortState.value as List<*>
            if (tracks.any {
                    CategoryResolver.resolve((it as StreamTrack2).id, matchMapState.value as Map<*, *>) === category
                }
            ) {
                categories.add(category)
            }
        }
        // The category title gets matchState. It is added only for value 1 and only when at least
        // one category has a track.
        if (listState.h() == 1 && categories.isNotEmpty()) {
            val categoryContent = TitleContent(matchState, context, categories, 3)
            f0.g_2.a(listScope, k1.f_2(-630981132, true, categoryContent), 3)
        }

        // Value 1 shows the filtered tracks. Value 2 shows sections when badgeState is true, and
        // otherwise the list in focusState. Values 0 and 3 get an empty list, so size is 0.
        val shownItems: List<*> = when (listState.h()) {
            1 -> visibleTracks
            2 -> if (badgeState.value as Boolean) sections else focusState.value as List<*>
            else -> emptyList<Any?>()
        }
        val resultMapper = TrackIdKey()
        // size, the key factory, the getter and the items content all come from the same
        // shownItems reference, so they agree on the item count.
        val size = shownItems.size
        val keyFactory = c1.y0_2(resultMapper, 13, shownItems)
        val listGetAction = ListGetAction(shownItems, 8)
        val itemsContent = ItemsContent(
            shownItems,
            selections,
            query,
            scope,
            clock,
            sizes,
            rows,
            filters,
            tagList,
            checkState,
            lastState,
            colorState,
            hoverState,
            pinState,
            navigator,
            context,
            layoutSpec,
            styleProvider,
            loadingState,
            errorState,
            previewState,
            archiveState,
            deleteState,
            renameState,
            focusState,
            selectedState
        )
        // This is the only entry added through listScope.b. It passes size, the key factory, the
        // getter and the wrapped items content, and it runs for every value.
        listScope.b(size, keyFactory, listGetAction, k1.f_2(802480018, true, itemsContent))

        // For value 1, the last entry is EmptyContent with 26, added after the items.
        if (listState.h() == 1) {
            val emptyContent2 = EmptyContent(context, 26)
            f0.g_2.a(listScope, k1.f_2(-954989515, true, emptyContent2), 3)
        }
        // For value 2, EmptyContent with 27 follows the items only while checkState holds a value.
        if (listState.h() == 2 && checkState.value != null) {
            val emptyContent3 = EmptyContent(context, 27)
            f0.g_2.a(listScope, k1.f_2(-1278997898, true, emptyContent3), 3)
        }
    }
}
