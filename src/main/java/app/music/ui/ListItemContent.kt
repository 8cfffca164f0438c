/*
 * Builds one row of a track list for a given position: an optional section header followed by a
 * track row. invoke unpacks its four untyped arguments and derives a dirty value from flags,
 * composer.f and composer.d. Only when composer.S accepts that value does it read items[position],
 * emit a header when the section title differs from the previous entry, and pass the row's state
 * plus three callbacks to TrackList.trackRow; otherwise only composer.V runs. The callbacks share
 * one pattern: a ForwardCallback wrapping a handler and the item is kept through composer.P and
 * composer.l0 and rebuilt only when either changes.
 */
package app.music.ui

import android.content.Context
import c1.*
import f3.k
import z0.h

/**
 * The row's track comes from items and the previous track for the title comparison comes from
 * entries, so items must be indexable at position and entries at position - 1.
 */
class ListItemContent(
    val items: List<StreamTrack>,
    val entries: List<StreamTrack>,
    val isEnabled: Boolean,
    val highlightActive: Boolean,
    val selectedId: String?,
    val isExpanded: Boolean,
    val checkedIds: Set<String>,
    val onItemClick: md.c_2,
    val onItemLongClick: md.c_2,
    val onItemMore: md.c_2,
    val listState: c1.m1_2,
    val context: Context
) : md.g_2 {

    override fun invoke(
        p1: Any?,
        index: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        val scope = p1 as f0.c_2
        val position = (index as Number).toInt()
        val composer = p3 as c1.t_2
        val flags = (p4 as Number).toInt()

        var dirty: Int
        // Worked example: flags 0 with composer.f true gives dirty 4, then composer.d true adds 32
        // for 36; 36 and 0x93 is 0, so composer.S gets true as its second argument. It gets false
        // only when the masked bits equal 0x92, e.g. flags 0x92, where both bit checks are skipped
        // and dirty stays 0x92.
        if ((flags and 6) == 0) {
            dirty = (if (composer.f(scope)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composer.d(position)) 32 else 16)
        }

        if (composer.S(dirty and 1, (dirty and 0x93) != 0x92)) {

            val item = this.items[position]

            composer.a0(1963460507)
            val policy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0)

            val hash = composer.T.hashCode()
            val compositionLocals = composer.l()
            val baseModifier = q1.p_2.b
            val modifier = q1.a_2.c(composer, baseModifier)
            val factory = q2.f_2.b
            composer.e0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.o0()
            }

            c1.j_2.F(composer, policy, q2.f_2.e)
            c1.j_2.F(composer, compositionLocals, q2.f_2.d)
            c1.j_2.v(composer, hash, q2.f_2.f)
            c1.j_2.B(composer, q2.f_2.g)
            c1.j_2.F(composer, modifier, q2.f_2.c)

            // When listState.h() returns 0 no header is considered. Otherwise position 0 always
            // gets one, and the position == 0 test short-circuits before entries[position - 1]
            // could be read at index -1.
            if (this.listState.h() == 0) {
                composer.a0(-1125216727)
                composer.p(false)
            }
            else {
                // A section header is shown whenever the title changes from the previous row
                if (position == 0 ||
                    TrackList.sectionTitle(this.listState, this.context, this.entries[position - 1]) !=
                    TrackList.sectionTitle(this.listState, this.context, item)
                ) {
                    composer.a0(-1125438439)

                    val header = TrackList.sectionTitle(this.listState, this.context, item)
                    val color = Colormap.AccentColor
                    val weight = f3.s_2.k
                    val style = (composer.j(z0.y4_2.a) as z0.x4_2).h
                    z0.s4_2.b(
                        header,
                        d0.b_2.t(baseModifier, 0.0f, 10, 0.0f, 6, 5),
                        color,
                        0L,
                        weight,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        196656,
                        0,
                        65496
                    )
                    composer.p(false)
                }
                else {
                    composer.a0(-1125216727)
                    composer.p(false)
                }
            }

            // flag needs both highlightActive and a selectedId equal to item.id; selected depends
            // only on whether checkedIds holds item.id.
            val flag = this.highlightActive && this.selectedId == item.id
            val selected = this.checkedIds.contains(item.id)
            val empty = c1.o_2.a

            // The non-short-circuit or makes both composer.f calls run every time. A new
            // ForwardCallback is stored with composer.l0 only when one reports true or the stored
            // value is the c1.o_2.a marker; otherwise the instance from composer.P is reused. The
            // long-click and more callbacks below repeat this with tags 1 and 2.
            val changed = composer.f(this.onItemClick) or composer.f(item)
            var value = composer.P()
            if (changed || value === empty) {
                value = ForwardCallback(this.onItemClick, item, 0)
                composer.l0(value)
            }
            val click = value as md.a_2

            val changed3 = composer.f(this.onItemLongClick) or composer.f(item)
            var value3 = composer.P()
            if (changed3 || value3 === empty) {
                value3 = ForwardCallback(this.onItemLongClick, item, 1)
                composer.l0(value3)
            }
            val long = value3 as md.a_2

            val changed5 = composer.f(this.onItemMore) or composer.f(item)
            var value2 = composer.P()
            if (changed5 || value2 === empty) {
                value2 = ForwardCallback(this.onItemMore, item, 2)
                composer.l0(value2)
            }
            val more = value2 as md.a_2


            TrackList.trackRow(
                item,
                this.isEnabled,
                flag,
                this.isExpanded,
                selected,
                click,
                long,
                false,
                null,
                more,
                composer,
                0, 384
            )

            composer.p(true)
            composer.p(false)
        }
        else {
            composer.V()
        }
        return Unit
    }
}
