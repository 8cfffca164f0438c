/*
 * Provides three bodies for a station sheet, chosen by constructor. Variant 0 is a row with a
 * station count or loading message and a reload z0.k3.f call, followed by z0.f3_2.d while loading.
 * Variant 1 is a single z0.k3.i call labeled with a title that starts a station load. Variant 2
 * passes listState's items to Screens.SheetList with select, move and dismiss callbacks. All three
 * variants use the same coroutine scope, context and four state holders, and hand them on to the
 * action objects they build.
 */
package app.music.ui

import android.content.Context
import dev.magicapps.music_vk.R
import c1.*

class StationSheetContent : md.f_2 {
    // 0, 1 or 2, set by the constructor. invoke casts payload and source by this value: a stations
    // ArrayList and StationSource for 0, a title String and StationSource for 1, and a SheetModel
    // and StationStore for 2.
    @JvmField
    val variant: Int
    @JvmField
    val context: Context
    @JvmField
    val payload: Any?
    @JvmField
    val scope: yd.z_2
    @JvmField
    val source: Any?
    @JvmField
    val listState: c1.e1_2<*>
    @JvmField
    val selectionState: c1.e1_2<*>
    @JvmField
    val sheetState: c1.e1_2<*>
    @JvmField
    val busyState: c1.e1_2<*>

    constructor(
        context: Context,
        stations: ArrayList<*>,
        scope: yd.z_2,
        stationSource: StationSource,
        listState: c1.e1_2<*>,
        selectionState: c1.e1_2<*>,
        sheetState: c1.e1_2<*>,
        busyState: c1.e1_2<*>
    ) {
        variant = 0
        this.context = context
        payload = stations
        this.scope = scope
        source = stationSource
        this.listState = listState
        this.selectionState = selectionState
        this.sheetState = sheetState
        this.busyState = busyState
    }

    constructor(
        model: SheetModel,
        context: Context,
        scope: yd.z_2,
        store: StationStore,
        listState: c1.e1_2<*>,
        selectionState: c1.e1_2<*>,
        sheetState: c1.e1_2<*>,
        busyState: c1.e1_2<*>
    ) {
        variant = 2
        payload = model
        this.context = context
        this.scope = scope
        source = store
        this.listState = listState
        this.selectionState = selectionState
        this.sheetState = sheetState
        this.busyState = busyState
    }

    constructor(
        scope: yd.z_2,
        context: Context,
        stationSource: StationSource,
        listState: c1.e1_2<*>,
        selectionState: c1.e1_2<*>,
        sheetState: c1.e1_2<*>,
        busyState: c1.e1_2<*>,
        title: String
    ) {
        variant = 1
        this.scope = scope
        this.context = context
        source = stationSource
        this.listState = listState
        this.selectionState = selectionState
        this.sheetState = sheetState
        this.busyState = busyState
        payload = title
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val stations = payload as ArrayList<*>
                val stationSource = source as StationSource
                val itemScope = p1 as f0.c_2
                val composer = p2 as c1.t_2
                val flags = p3 as Int
                // flags = 16 skips emission through composer.V(), while 0, 1 and 17 emit.
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val alignment = q1.c_2.l
                    val rowPolicy = d0.g1_2.a(d0.h_2.a, alignment, composer, 48)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val companion = q1.p_2.b
                    val modifier = q1.a_2.c(composer, companion)
                    val factory = q2.f_2.b
                    // Emit the row node, then apply its policy, locals, key and modifier
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    c1.j_2.F(composer, rowPolicy, q2.f_2.e)
                    c1.j_2.F(composer, locals, q2.f_2.d)
                    c1.j_2.v(composer, keyHash, q2.f_2.f)
                    c1.j_2.B(composer, q2.f_2.g)
                    c1.j_2.F(composer, modifier, q2.f_2.c)
                    val loading = listState
                    val isLoading = loading.value as Boolean
                    val ctx = context
                    val label: String
                    // With loading false and 12 stations, the label is
                    // getString(R.string.p_station_count, 12). While loading, no count is shown.
                    if (isLoading) {
                        label = ctx.getString(R.string.p_loading_stations)
                    } else {
                        label = ctx.getString(R.string.p_station_count, stations.size)
                    }
                    z0.s4_2.b(label, null, AppColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                    if (!(1.0f > 0.0)) {
                        e0.a_2.a("invalid weight; must be greater than zero")
                    }
                    d0.b_2.e(composer, d0.q0_2(1.0f, true))
                    val coroutineScope = scope
                    // composer.h runs for all three inputs because or does not short-circuit. Only
                    // scope, context and stationSource are compared, so the cached
                    // StationLoadAction keeps the state holders it was first built with.
                    val changed = composer.h(coroutineScope) or composer.h(ctx) or composer.h(stationSource)
                    var onReload = composer.P()
                    if (changed || onReload === c1.o_2.a) {
                        val action = StationLoadAction(coroutineScope, loading, ctx, stationSource, selectionState, sheetState, busyState, 1)
                        composer.l0(action)
                        onReload = action
                    }
                    // The third argument is false while loading, and listState is read again here.
                    z0.k3.f(
                        onReload as md.a_2, null, !(loading.value as Boolean), null,
                        k1.k.c(-1895744013, ContextContent(ctx, 21), composer), composer, 196608, 26
                    )
                    // composer.p(true) closes the row before the loading group, so z0.f3_2.d is
                    // emitted after the row rather than inside it.
                    composer.p(true)
                    // Keys -808602858 and 703180528 put the loading and idle branches in separate
                    // groups, and composer.p(false) closes whichever one was opened.
                    if (loading.value as Boolean) {
                        composer.a0(-808602858)
                        val fullWidth = d0.k1_2.e(companion, 1.0f)
                        z0.f3_2.d(0.0f, 0, 54, 28, IndicatorColors.color, 0L, composer, fullWidth)
                    } else {
                        composer.a0(703180528)
                    }
                    composer.p(false)
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
            1 -> {
                val stationSource = source as StationSource
                val title = payload as String
                val itemScope = p1 as f0.c_2
                val composer = p2 as c1.t_2
                val flags = p3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val coroutineScope = scope
                    val scopeChanged = composer.h(coroutineScope)
                    val ctx = context
                    val changed = scopeChanged or composer.h(ctx) or composer.h(stationSource)
                    var onClick = composer.P()
                    if (changed || onClick === c1.o_2.a) {
                        // Built like the reload action in variant 0 but with final argument 0, and
                        // rebuilt under the same three checks.
                        val action = StationLoadAction(coroutineScope, listState, ctx, stationSource, selectionState, sheetState, busyState, 0)
                        composer.l0(action)
                        onClick = action
                    }
                    // onClick is cast to () -> Unit here rather than md.a_2. TextContent(title, 3)
                    // supplies the content under key 1901545590.
                    z0.k3.i(
                        onClick as () -> Unit, null, false, null, null, null,
                        k1.k.c(1901545590, TextContent(title, 3), composer), composer,
                        805306368, 510
                    )
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
            else -> {
                val model = payload as SheetModel
                val store = source as StationStore
                // In this variant p1 is a d0.y_2, not the f0.c_2 the other two variants expect.
                val sheetScope = p1 as d0.y_2
                val composer = p2 as c1.t_2
                val flags = p3 as Int
                if (composer.S(flags and 1, (flags and 0x11) != 16)) {
                    val items = listState
                    // listState.value is cast to List<*> here but to Boolean in variant 0, so each
                    // instance needs a holder of the type its variant reads.
                    val value = items.value as List<*>
                    val modelChanged = composer.f(model)
                    val ctx = context
                    val changed = modelChanged or composer.h(ctx)
                    val coroutineScope = scope
                    val changedAll = changed or composer.h(coroutineScope) or composer.h(store)
                    var onSelect = composer.P()
                    val sheet = sheetState
                    val empty = c1.o_2.a
                    // The select action is rebuilt when model (checked with composer.f) or
                    // context, scope or store (checked with composer.h) changes. selectionState,
                    // sheetState and listState are captured but not compared.
                    if (changedAll || onSelect === empty) {
                        val select = StationSelectAction(model, ctx, coroutineScope, selectionState, sheet, store, items)
                        composer.l0(select)
                        onSelect = select
                    }
                    val onSelectAction = onSelect as md.c_2
                    val changedSecond = composer.h(coroutineScope) or composer.h(store) or composer.h(ctx)
                    var onMove = composer.P()
                    val busy = busyState
                    if (changedSecond || onMove === empty) {
                        // PanelContent gets busyState and items for the move callback, and is
                        // rebuilt only when scope, store or context differs.
                        val move = PanelContent(coroutineScope, busy, ctx, store, items)
                        composer.l0(move)
                        onMove = move
                    }
                    val onMoveAction = onMove as md.e_2
                    var onDismiss = composer.P()
                    // StateLambda(sheet, 3) is built once, with no inputs compared, and reused on
                    // every later call.
                    if (onDismiss === empty) {
                        onDismiss = StateLambda(sheet, 3)
                        composer.l0(onDismiss)
                    }
                    // busy.value must be a Boolean, and it is read on every invoke.
                    Screens.SheetList(value, onSelectAction, onMoveAction, onDismiss as md.a_2, busy.value as Boolean, composer, 3072)
                } else {
                    composer.V()
                }
                return yc.y_2.a
            }
        }
    }
}
