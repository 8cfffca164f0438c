/*
 * Backs two composable bodies that read one shared state holder in different ways. The text-field
 * mode treats the holder as a String and writes each edit back into it. The button mode treats it
 * as a set and checks for the podcast's feed to pick both the icon and the label. The secondary
 * constructors take the same two types, so argument order alone fixes the mode: state first gives
 * mode 0, podcast first gives mode 1.
 */
package app.music.ui

import c1.*
import dev.magicapps.music_vk.R

// Mode 0 renders the text field item, mode 1 the follow button content.
class FollowButtonContent private constructor(
    val mode: Int,
    val state: c1.e1_2<*>,
    val podcast: PodcastShow?,
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(state: c1.e1_2<*>, podcast: PodcastShow?) : this(0, state, podcast)

    constructor(podcast: PodcastShow, state: c1.e1_2<*>) : this(1, state, podcast)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (mode) {
            0 -> {
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int

                // S is given bit 0 of changed and whether bits 0 and 4 differ from exactly 16. For
                // example, changed = 16 gives 16 and 0x11 = 16, so the second argument is false,
                // while changed = 17 gives 17, so it is true. When S returns false, V runs and no
                // field is drawn.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val state = this.state
                    val currentText = state.value as String

                    val modifier = d0.k1_2.e(q1.p_2.b, 1.0f)
                    val shape = j0.e_2.b(18f)

                    // The write-back lambda comes from P. It is rebuilt and stored with l0 only
                    // when f reports the state as changed or P returns the c1.o_2.a marker, so
                    // other passes reuse the same instance.
                    val condition = composer.f(state)
                    var callback = composer.P()
                    if (condition || callback === c1.o_2.a) {
                        // The star-typed holder is cast to String so each edit replaces the value
                        // currentText was read from.
                        callback = { text: String -> (state as c1.e1_2<String>).value = text }
                        composer.l0(callback)
                    }

                    z0.s2.a(
                        currentText, callback as (String) -> Unit, modifier, false, null, null,
                        k1.k.c(909863758, PodcastFieldLabel(podcast), composer),
                        PodcastComposables.fieldPlaceholder, null, null, null, null, true, 0, 0, shape, null,
                        composer, 113246592, 12582912, 6159992
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as c1.t_2
                val changed = changedArg as Int

                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val state: c1.e3_2<*> = this.state
                    val followed = state.value as Set<*>
                    // Only the podcast-first constructor sets mode 1, and it takes a non-null
                    // PodcastShow, so this !! sees a value.
                    val podcast = this.podcast!!
                    // Membership is tested on podcast.feed, not on the podcast itself: od.a_2.q()
                    // is the icon when the set contains the feed, and h9.g_2.o() otherwise.
                    z0.d1_2.b(
                        if (followed.contains(podcast.feed)) od.a_2.q() else h9.g_2.o(),
                        null, null, 0L, composer, 48, 12
                    )

                    // The label repeats the same feed test on a fresh read of state.value, so it
                    // shows podcast_following exactly when the icon above shows the followed form.
                    z0.s4_2.b(
                        a.a_2.E(
                            if ((state.value as Set<*>).contains(podcast.feed))
                                R.string.podcast_following
                            else
                                R.string.podcast_follow,
                            composer
                        ),
                        d0.b_2.t(q1.p_2.b, 8f, 0.0f, 0.0f, 0.0f, 14),
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 48, 0, 131068
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}
