/*
 * Stores every mode's inputs in the same eight generic slots, whose meaning changes with mode.
 * Each secondary constructor fills those slots in its own order, and invoke casts them back per
 * branch, so a constructor and its branch must agree slot by slot. The confirm branch caches its
 * click action. The list branch emits a nested column that swaps between a sleep-timer panel and a
 * menu list on a Boolean state. The last branch passes the stored slots straight on to
 * FilterHelper.PlaylistOptionsSheet.
 */
package app.music.ui

import android.content.Context
import components.MenuSheet
import dev.magicapps.music_vk.R
import theme.SheetColors
import c1.*
import x1.c
import x1.d
import f3.k

// One class backs three composable bodies: mode 0 the confirm button, mode 1 the playlist
// options list, mode 2 the restart call of FilterHelper.PlaylistOptionsSheet.
class TrackOptionsContent private constructor(
    val mode: Int,
    val payload: Any,
    val context: Any,
    val primary: Any,
    val secondary: Function<*>,
    val flag: Boolean,
    val tertiary: Any,
    val extra: Any,
) : Function2<Any?, Any?, Any?> {
    /**
     * Mode 1 slots: context holds the Context, and primary and secondary the download-again and
     * add-to-playlist actions. flag says whether the sleep-timer item is offered, tertiary holds
     * the remove action and extra the state that switches to the timer panel.
     */
    constructor(
        entry: ListEntry,
        context: Context,
        onDownloadAgain: () -> Unit,
        onAddToPlaylist: () -> Unit,
        showSleepTimer: Boolean,
        onRemove: () -> Unit,
        sleepTimerVisible: c1.e1_2<Boolean>,
    ) : this(1, entry, context, onDownloadAgain, onAddToPlaylist, showSleepTimer, onRemove, sleepTimerVisible)

    /**
     * Mode 2 differs from mode 1: context holds onDismiss rather than a Context, and extra holds
     * onSleepTimerSelected rather than the state. The changed argument is kept in no slot.
     */
    constructor(
        entry: ListEntry,
        showSleepTimer: Boolean,
        onDownloadAgain: () -> Unit,
        onAddToPlaylist: () -> Unit,
        onSleepTimerSelected: () -> Unit,
        onRemove: () -> Unit,
        onDismiss: () -> Unit,
        changed: Int,
    ) : this(2, entry, onDismiss, onDownloadAgain, onAddToPlaylist, showSleepTimer, onRemove, onSleepTimerSelected)

    /**
     * Mode 0 slots: payload is onConfirm, primary the name, secondary onDone, flag the busy state,
     * tertiary openState and extra textState. The last two are swapped relative to the argument
     * order, and invoke reads them back the same way.
     */
    constructor(
        onConfirm: Function2<*, *, *>,
        name: String,
        onDone: Function1<*, *>,
        busy: Boolean,
        textState: c1.e1_2<*>,
        openState: c1.e1_2<*>,
        context: Context,
    ) : this(0, onConfirm, context, name, onDone, busy, openState, textState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val onConfirm = payload as Function2<*, *, *>
                val name = primary as String
                val onDone = secondary as Function1<*, *>
                val textState = extra as c1.e1_2<*>
                val openState = tertiary as c1.e1_2<*>
                val context = this.context as Context
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int

                // (changed and 3) != 2 is false only when the low two bits equal exactly 2. For
                // example, changed = 2 gives false, while 0, 1 or 3 give true. V runs when S
                // returns false.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The non-short-circuit or calls f on all three inputs on every pass instead
                    // of stopping at the first true. The action is rebuilt when any of them
                    // reports a change or P yields the c1.o_2.a marker.
                    val condition = composer.f(onConfirm) or
                            composer.f(name) or
                            composer.f(onDone)
                    var nextValue = composer.P()
                    if (condition || nextValue === c1.o_2.a) {
                        val action = ActionLambda(onConfirm, name, textState, onDone, openState)
                        composer.l0(action)
                        nextValue = action
                    }
                    // The button is enabled only when the name has a non-whitespace character and
                    // busy is false. For example, a name of two spaces, or busy = true, disables
                    // it.
                    z0.k3.i(
                        nextValue as () -> Unit, null, !name.isBlank() && !flag, null, null, null,
                        k1.k.c(1458606614, StringButtonContent(context, 2), composer), composer, 805306368, 506
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                val entry = payload as ListEntry
                // The playlist is read once; its title, subtitle and source drive everything drawn
                // below.
                val playlist = entry.playlist
                val context = this.context as Context
                val onDownloadAgain = primary as () -> Unit
                val onAddToPlaylist = secondary as () -> Unit
                val onRemove = tertiary as () -> Unit
                val sleepTimerVisible = extra as c1.e1_2<Boolean>
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int

                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = q1.p_2.b
                    val columnModifier = d0.b_2.r(d0.k1_2.e(modifier, 1.0f), 0.0f, 18f, 1)
                    val arrangement = d0.h_2.c
                    val alignment = q1.c_2.n
                    val measurePolicy = d0.v_2.a(arrangement, alignment, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = q1.a_2.c(composer, columnModifier)
                    val factory = q2.f_2.b
                    // The outer node is emitted by e0, then k with the factory when S is true or
                    // o0 otherwise. After that the measure policy, local map, key hash, B and
                    // modifier are applied in this order. The inner list node repeats the same
                    // sequence with the setter references declared here.
                    composer.e0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.o0()
                    }
                    val setMeasurePolicy = q2.f_2.e
                    c1.j_2.F(composer, measurePolicy, setMeasurePolicy)
                    val setLocalMap = q2.f_2.d
                    c1.j_2.F(composer, localMap, setLocalMap)
                    val setKeyHash = q2.f_2.f
                    c1.j_2.v(composer, keyHash, setKeyHash)
                    val applyNode = q2.f_2.g
                    c1.j_2.B(composer, applyNode)
                    val setModifier = q2.f_2.c
                    c1.j_2.F(composer, materialized, setModifier)
                    // Each a0 is paired with a p(false) and each e0 with a p(true), so both
                    // branches below end at the same depth before the final p(true).
                    composer.a0(-2109891375)

                    val baseColor = x1.u_2.d
                    // textColor is reused by the sheet colors and by every menu item, so the items
                    // and the sheet share one text color.
                    val textColor = FilterHelper.menuTextColor
                    val colors = SheetColors(
                        x1.a0_2.d(4279834909L), x1.a0_2.d(4279834909L), x1.a0_2.d(4280821805L),
                        textColor, baseColor, x1.a0_2.d(4288980138L), x1.u_2.c(0.14f, baseColor)
                    )
                    val showTimer = sleepTimerVisible.value
                    val empty = c1.o_2.a
                    // While sleepTimerVisible is true, the timer panel replaces the whole menu
                    // list. Its dismiss lambda sets the value back to false, which brings the list
                    // back on the next read.
                    if (showTimer) {
                        composer.a0(-2109578772)
                        var onDismiss = composer.P()
                        // The dismiss lambda is created only when P returns the c1.o_2.a marker,
                        // so it is built once for this slot and keeps capturing the same holder.
                        if (onDismiss === empty) {
                            onDismiss = { sleepTimerVisible.value = false }
                            composer.l0(onDismiss)
                        }
                        MenuSheet.SleepTimerPanel(colors, true, onDismiss as () -> Unit, composer, 438)
                        composer.p(false)
                        // This second p(false) closes the group opened before the branch.
                        composer.p(false)
                    } else {
                        // This keyed group is closed at once. The list node is then emitted with
                        // the same steps as the outer column, using the modifier from d0.b_2.q
                        // with 22f and 8f.
                        composer.a0(-2109431739)
                        composer.p(false)
                        val listModifier = d0.b_2.q(modifier, 22f, 8f)
                        val listMeasurePolicy = d0.v_2.a(arrangement, alignment, composer, 0)
                        val listKeyHash = composer.T.hashCode()
                        val listLocalMap = composer.l()
                        val listMaterialized = q1.a_2.c(composer, listModifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.o0()
                        }
                        c1.j_2.F(composer, listMeasurePolicy, setMeasurePolicy)
                        c1.j_2.F(composer, listLocalMap, setLocalMap)
                        c1.j_2.v(composer, listKeyHash, setKeyHash)
                        c1.j_2.B(composer, applyNode)
                        c1.j_2.F(composer, listMaterialized, setModifier)

                        // Title and subtitle sit in the inner node, which the p(true) after them
                        // closes. The menu items that follow are therefore emitted in the outer
                        // column.
                        z0.s4_2.b(
                            playlist.title, null, 0L, ga.d_2.p(18), f3.s_2.k, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131030
                        )
                        z0.s4_2.b(
                            playlist.subtitle, null, x1.a0_2.d(4288980138L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 384, 0, 131066
                        )
                        composer.p(true)

                        // Download again appears only when all three hold: no activeDownload, a
                        // source starting with "vk:", and non-null downloadInfo. For example,
                        // source "vk:42" with downloadInfo set but a download in progress hides
                        // it.
                        if (entry.activeDownload == null && playlist.source.startsWith("vk:") && entry.downloadInfo != null) {
                            composer.a0(-2007698424)
                            val downloadIcon = android.support.v4.media.session.b_2.n()
                            val downloadLabel = context.getString(R.string.p_playlist_download_again)
                            MenuSheet.MenuItem(
                                downloadIcon, downloadLabel, null, null, textColor, false, onDownloadAgain,
                                composer, 24576, 44
                            )
                            composer.p(false)
                        } else {
                            // The hidden case still opens and closes its own keyed group, so each
                            // path leaves one group behind.
                            composer.a0(-2108883163)
                            composer.p(false)
                        }

                        val addIcon = ea.a_2.F()
                        val addLabel = context.getString(R.string.add_to_playlist)
                        MenuSheet.MenuItem(addIcon, addLabel, null, null, textColor, false, onAddToPlaylist, composer, 24576, 44)

                        // flag carries showSleepTimer. Tapping this item sets sleepTimerVisible to
                        // true, which sends the next pass into the panel branch above.
                        if (flag) {
                            composer.a0(-2007681562)
                            val timerIcon = j.a_2.O()
                            val timerLabel = context.getString(R.string.sleep_timer)
                            var onSleepTimer = composer.P()
                            // Like the dismiss lambda, this lambda is built only when P returns
                            // the marker, so it is created once per slot.
                            if (onSleepTimer === empty) {
                                onSleepTimer = { sleepTimerVisible.value = true }
                                composer.l0(onSleepTimer)
                            }
                            MenuSheet.MenuItem(
                                timerIcon, timerLabel, null, null, textColor, false, onSleepTimer as () -> Unit,
                                composer, 1597440, 44
                            )
                            composer.p(false)
                        } else {
                            composer.a0(-2108362363)
                            composer.p(false)
                        }

                        val removeIcon = e5.h_2.s()
                        val removeLabel = context.getString(R.string.remove_from_playlist)
                        MenuSheet.MenuItem(removeIcon, removeLabel, null, null, textColor, false, onRemove, composer, 24576, 44)
                        // This closes the group opened at a0(-2109891375), the same one the timer
                        // branch closes with its second p(false).
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
                return Unit
            }

            else -> {
                val entry = payload as ListEntry
                val onDownloadAgain = primary as () -> Unit
                val onAddToPlaylist = secondary as () -> Unit
                val onSleepTimerSelected = extra as () -> Unit
                val onRemove = tertiary as () -> Unit
                val onDismiss = context as () -> Unit
                val composer = composerArg as c1.t_2

                // The flags always come from c1.j_2.I(1); changedArg is not read in this mode.
                val flags = c1.j_2.I(1)

                // The arguments follow the mode-2 constructor order, with onDismiss taken from the
                // context slot and onSleepTimerSelected from extra. The sheet is therefore called
                // again with exactly what was stored.
                FilterHelper.PlaylistOptionsSheet(
                    entry,
                    flag,
                    onDownloadAgain,
                    onAddToPlaylist,
                    onSleepTimerSelected,
                    onRemove,
                    onDismiss,
                    composer,
                    flags
                )

                return Unit
            }
        }
    }
}
