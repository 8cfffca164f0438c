/*
 * Implements a three-argument function whose invoke picks a branch by mode. Modes 0 to 4 cast the
 * second argument to c1.t_2 and the third to Int, then pass text to z0.s4_2.b. Mode 0 adds a size
 * and a weight, modes 2 and 4 add a color read through composer.j, and mode 3 adds a fixed color.
 * Any other mode also casts the first argument to d2.f_2 and passes it with text to z0.d1_2.b.
 * Whenever composer.S returns false, a branch only calls composer.V(), and invoke returns Unit.
 */
package app.music.ui

import c1.*
import z0.w
import f3.k
import x1.d

/** Composable slots that render [text] as a label or as an icon description; [mode] selects the variant. */
class LabelComposable(val text: String, val mode: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The casts are unchecked, so an argument of another type throws ClassCastException before
     * anything is drawn.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int
                // The gate gets bit 0 of changed and whether bits 0x11 differ from 16. For
                // example, changed = 16 gives 0 and false, and changed = 17 gives 1 and true.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val weight = f3.s_2.k
                    // Only mode 0 fills the size and weight slots; the other text modes pass 0L
                    // and null there.
                    val fontSize = ga.d_2.p(16)
                    z0.s4_2.b(text, null, 0L, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                } else {
                    composer.V()
                }
            }
            1 -> {
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    z0.s4_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Modes 2 and 4 run the same code, taking field w of the value that composer.j
                    // returns.
                    val color = (composer.j(z0.n0_2.a) as z0.l0_2).w
                    z0.s4_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The color comes from ActionColors rather than composer.j, and this mode
                    // passes 384 where modes 2 and 4 pass 0.
                    val color = ActionColors.accent
                    z0.s4_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.V()
                }
            }
            4 -> {
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val color = (composer.j(z0.n0_2.a) as z0.l0_2).w
                    z0.s4_2.b(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.V()
                }
            }
            else -> {
                val glyph = scope as d2.f_2
                val composer = composerArg as c1.t_2
                var changed = changedArg as Int
                // When bits 6 are clear, bit 4 or bit 2 is set from composer.f(glyph). For
                // example, changed = 0 becomes 4 if f returns true and 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(glyph)) 4 else 2
                }
                // Here the mask is 0x13 against 18, so changed = 2 gives true and changed = 18
                // gives false.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val tint = x1.u_2.d
                    val iconModifier = d0.k1_2.m(q1.p_2.b, 19)
                    // The flags keep bits 1 to 3 of changed and add 0xd80. For example, changed =
                    // 4 gives 0xd84.
                    z0.d1_2.b(glyph, text, iconModifier, tint, composer, (changed and 0xe) or 0xd80, 0)
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
