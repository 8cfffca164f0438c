/*
 * Builds the home content for list value 0. It takes f0.c_2, a composer and a changed flag. When
 * composer.S accepts the flags, it reads the current state values, resolves the queried ids to
 * tracks and keeps the playable ones. It then reads each callback from composer.P(). A callback is
 * rebuilt when the read gives c1.o_2.a, or when one of its composer.h or composer.f checks is
 * true, and a rebuilt callback is passed to composer.l0. Every value goes to
 * ListScreen.homeContent. When composer.S rejects the flags, only composer.V is called. The
 * callbacks are read in the same fixed sequence on every invocation.
 */
package app.music.ui

import android.content.Context
import c1.*
import app.action.ComposableScreenLambda
import settings.AppSettings

/**
 * entries is the pool that queried ids are looked up in. Most other fields are passed straight to
 * the callbacks or to homeContent.
 */
class ListItemContent2(
    val allItems: ArrayList<*>,
    val selectedFilter: AppSettings?,
    val tags: ArrayList<*>,
    val titles: Map<*, *>,
    val sections: ArrayList<*>,
    val counts: LinkedHashMap<*, *>,
    val names: ArrayList<*>,
    val hiddenItems: List<*>,
    val pinnedItems: List<*>,
    val enabledState: c1.e1_2<*>,
    val loadingState: c1.e1_2<*>,
    val listState: c1.m1_2,
    val context: Context,
    val selectedIds: c1.e1_2<*>,
    val queryIds: c1.e1_2<*>,
    val entries: ArrayList<*>,
    val statusState: c1.e1_2<*>,
    val countState: c1.e1_2<*>,
    val visibleState: c1.e1_2<*>,
    val expandedState: c1.e1_2<*>,
    val sortState: c1.e1_2<*>,
    val filterState: c1.e1_2<*>,
    val searchState: c1.e1_2<*>,
    val viewState: c1.e1_2<*>,
    val handlers: SearchViewModel,
    val modeState: c1.e1_2<*>,
    val focusState: c1.e1_2<*>,
) : (f0.c_2, c1.t_2, Int) -> Unit {
    override fun invoke(scope: f0.c_2, composer: c1.t_2, changed: Int) {
        // The second argument depends on bits 0 and 4 of changed. changed = 16 gives false. Both
        // 17 and 0 give true.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val list = selectedIds.value as List<*>
            val ids = queryIds.value as List<*>
            // Resolve the queried ids to their tracks, keeping the query order
            val tracks: ArrayList<StreamTrack2> = ArrayList<StreamTrack2>()
            // Each id must be a String, or the cast throws. Ids with no match are dropped, and a
            // repeated id adds its track again. The first entry with a matching id wins. Each id
            // scans entries linearly.
            for (id in ids) {
                id as String
                val streamTrack2 = entries.firstOrNull { (it as StreamTrack2).id == id } as StreamTrack2?
                if (streamTrack2 != null) {
                    tracks.add(streamTrack2)
                }
            }
            val playable: ArrayList<StreamTrack2> = ArrayList<StreamTrack2>()
            // The playable tracks keep the query order. FilterHelper.isPlayable decides each one
            // from tags, names and counts.
            for (track in tracks) {
                if (FilterHelper.isPlayable(
                        tags,
                        names,
                        counts,
                        track
                    )
                ) {
                    playable.add(track)
                }
            }
            val statusList = statusState.value as List<*>
            val countList = countState.value as List<*>
            val visibleList = visibleState.value as List<*>
            // allItems is passed only while expandedState is true. Otherwise an empty list is
            // passed.
            val shownItems = if (expandedState.value as Boolean) allItems else emptyList<Any?>()
            // hasFilter is true whenever selectedFilter is non-null, whatever its contents.
            val hasFilter = selectedFilter != null
            val empty = c1.o_2.a

            // Each remembered value is rebuilt only when one of its keys changed
            val selectorChanged = composer.h(selectedFilter) or composer.h(counts) or composer.h(names) or
                composer.h(tags) or composer.h(hiddenItems) or composer.h(pinnedItems)
            var selector = composer.P()
            if (selectorChanged || selector === empty) {
                selector = ItemSelector(
                    selectedFilter,
                    hiddenItems,
                    pinnedItems,
                    tags,
                    counts,
                    names,
                    sortState,
                    statusState,
                    2
                )
                composer.l0(selector)
            }
            val itemSelector = selector as Function1<*, *>

            // This has no change checks, so ItemBinder with 4 is built only when the read gives
            // c1.o_2.a.
            var binder = composer.P()
            if (binder === empty) {
                binder = ItemBinder(filterState, searchState, 4)
                composer.l0(binder)
            }
            val itemBinder = binder as Function1<*, *>

            // binder2 and binder3 test the same two holders with the same expression. They differ
            // only in the final constructor argument, 5 or 6.
            val enabledChanged = composer.f(enabledState) or composer.f(loadingState)
            var binder2 = composer.P()
            if (enabledChanged || binder2 === empty) {
                binder2 = ItemBinder(enabledState, loadingState, 5)
                composer.l0(binder2)
            }
            val itemBinder2 = binder2 as Function1<*, *>

            val loadingChanged = composer.f(enabledState) or composer.f(loadingState)
            var binder3 = composer.P()
            if (loadingChanged || binder3 === empty) {
                binder3 = ItemBinder(enabledState, loadingState, 6)
                composer.l0(binder3)
            }
            val itemBinder3 = binder3 as Function1<*, *>

            // Like binder, this is created only when the read gives c1.o_2.a. After that, the
            // stored value is reused.
            var viewAction = composer.P()
            if (viewAction === empty) {
                viewAction = f0.k(viewState, 29)
                composer.l0(viewAction)
            }
            val lambda = viewAction as Function0<*>

            // ActionBinder is rebuilt whenever composer.f(listState) is true.
            val listChanged = composer.f(listState)
            var listAction = composer.P()
            if (listChanged || listAction === empty) {
                listAction = ActionBinder(listState, 2)
                composer.l0(listAction)
            }
            val actionBinder = listAction as Function0<*>

            // The collector is rebuilt when any of five values is flagged. Unlike the selector, it
            // includes context and leaves out hiddenItems and pinnedItems.
            val collectorChanged = composer.h(selectedFilter) or composer.h(context) or composer.h(tags) or
                composer.h(counts) or composer.h(names)
            var collector = composer.P()
            if (collectorChanged || collector === empty) {
                collector = ItemCollector(
                    tags,
                    statusState,
                    counts,
                    names,
                    selectedFilter,
                    context
                )
                composer.l0(collector)
            }
            val itemCollector = collector as Function0<*>

            // This is not read through composer.P(). k1.k.c is called with the same constant and a
            // new ComposableScreenLambda on every invocation.
            val composableLambda = k1.k.c(
                -1649299446,
                ComposableScreenLambda(handlers, modeState, focusState, 10),
                composer
            )
            // The arguments are the current values, the playable tracks, hasFilter and the seven
            // callbacks, followed by the composer and 0.
            ListScreen.homeContent(
                list,
                playable,
                tags,
                statusList,
                countList,
                shownItems,
                titles,
                visibleList,
                sections,
                hasFilter,
                itemSelector,
                itemBinder,
                itemBinder2,
                itemBinder3,
                lambda,
                actionBinder,
                itemCollector,
                composableLambda,
                composer,
                0
            )
        } else {
            composer.V()
        }
    }
}
