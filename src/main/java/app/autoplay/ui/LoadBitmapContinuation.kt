/*
 * Loads the album image for a URL and turns it into a palette, which is cached by URL and
 * published to a state holder. It builds a single 120 by 120 request and retries the load until a
 * bitmap comes back. It then runs the palette step on the default dispatcher.
 */
package app.autoplay.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import l9.a
import l9.c
import l9.m
import x8.b

class LoadBitmapContinuation(
    val albumUrl: String?,
    val context: Context,
    val state: c1.e1_2<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = albumUrl ?: return
        // A non-null state means a palette is already shown, so nothing is reloaded.
        if (state.value != null) return
        val builder = l9.d_2(context)
        builder.c = jc.b_2.a(1200, key)
        t8.f_2.a(120)
        val width = m9.a_2(120)
        t8.f_2.a(120)
        val height = m9.a_2(120)
        builder.m = m9.e_2(m9.h_2(width, height))
        l9.i_2.a(builder)
        val request = builder.a()
        // Up to four attempts, waiting before each retry
        var attempt = 0
        // At most three waits of 1500 ms, 4.5 s in all, happen before giving up with the state
        // left null.
        while (attempt < 4) {
            if (attempt > 0) {
                delay(1500L)
            }
            val result = (x8.t_2.a(context) as x8.q_2).b(request)
            val image = (result as? l9.p_2)?.a
            val bitmap = if (image != null) x8.m_2.i(image) else null
            if (bitmap != null) {
                val value = withContext(
                    Dispatchers.Default,
                    androidx.lifecycle.s_2(bitmap, key, null, 8) as suspend CoroutineScope.() -> Any?
                ) as BitmapPalette?
                if (value != null) {
                    GradientPalette.defaultSpring.put(key, value)
                    state.value = value
                }
                // Returns after the first bitmap even if the palette step yields null, so that
                // case is never retried.
                return
            }
            attempt++
        }
    }
}
