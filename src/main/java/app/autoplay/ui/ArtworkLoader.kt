/*
 * Fetches a 128 by 128 artwork image through the loader from x8.t_2.a and turns a successful
 * result into colors written to the shared artwork state. The object is a resumable state machine.
 * invokeSuspend switches on kind and then on label, stores the next label before each suspending
 * call, and returns the suspended marker, so a later resume enters the matching branch with that
 * call's outcome in result. Kind 1 also skips the load when artwork already holds a value. It runs
 * b9.d_2 through yd.b0_2.G on yd.l0_2.a and stores the colors in ArtworkCache under the media id.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.autoplay.ui

import android.content.Context
import c1.e1_2
import l9.a
import l9.c
import l9.m
import x8.b

/**
 * kind 0 loads the palette of an artwork URL; kind 1 loads the artwork for a media id,
 * derives its colors off the main thread and caches them.
 */
class ArtworkLoader(
    val mediaId: String?,
    val appContext: Context,
    val artwork: e1_2<Any?>,
    continuation: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : ed.j_2(2, continuation as cd.c_2?), md.e_2 {
    /**
     * Resume point: 0 before the image request and 1 after it; for kind 1 only, 2 after color
     * extraction. Any other value throws.
     */
    var label: Int = 0

    /**
     * Builds a fresh instance for a new run with every constructor value. Any kind other than 0
     * becomes 1, which matches invokeSuspend, where every non-zero kind takes the else branch.
     */
    override fun create(obj: Any?, completion: kotlin.coroutines.Continuation<*>): cd.c_2 =
        when (kind) {
            0 -> ArtworkLoader(mediaId, appContext, artwork, completion, 0)
            else -> ArtworkLoader(mediaId, appContext, artwork, completion, 1)
        }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as yd.z_2, completion as cd.c_2) as ArtworkLoader).invokeSuspend(Result.success(yc.y_2.a))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = dd.a_2.COROUTINE_SUSPENDED
        val done = yc.y_2.a
        when (kind) {
            0 -> {
                // Seeded from result so that on a resume at label 1 the loader's answer is already
                // in outcome; at label 0 it is overwritten by the request call.
                var outcome: Any? = result.getOrNull()
                when (label) {
                    0 -> {
                        yc.a_2.f(result)
                        // A null id ends the run without touching artwork.
                        if (mediaId == null) {
                            return done
                        }
                        // Here the id itself is set as the request data; kind 1 passes it through
                        // ArtworkUrls.sized first.
                        val builder = l9.d_2(appContext)
                        builder.c = mediaId
                        t8.f_2.a(128)
                        val width = m9.a_2(128)
                        t8.f_2.a(128)
                        val height = m9.a_2(128)
                        val size = m9.h_2(width, height)
                        builder.m = m9.e_2(size)
                        l9.i_2.a(builder)
                        val request = builder.a()
                        val loader = x8.t_2.a(appContext)
                        // label must be stored before the call so that a resume after suspension
                        // lands in branch 1 instead of starting a second request.
                        label = 1
                        outcome = (loader as x8.q_2).b(request, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> yc.a_2.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only an l9.p_2 response with a non-null image that x8.m_2.i turns into a bitmap
                // updates artwork. Any other outcome leaves the previous value in place and still
                // completes.
                val response = outcome as l9.j_2
                val success = response as? l9.p_2
                if (success != null) {
                    val image = success.a
                    if (image != null) {
                        val bitmap = x8.m_2.i(image)
                        if (bitmap != null) {
                            // In this kind the colors are derived on the resuming thread, with no
                            // dispatcher switch.
                            val colors = extractPalette(bitmap)
                            artwork.value = MeshPalette(colors)
                        }
                    }
                }
                return done
            }
            else -> {
                var outcome: Any? = result.getOrNull()
                run finished@{
                    when (val state = label) {
                        0, 1 -> {
                            if (state == 0) {
                                yc.a_2.f(result)
                                if (mediaId == null) {
                                    return@finished
                                }
                                palette.ArtworkCache.cache
                                // A non-null current value ends the run without a request, so
                                // repeated launches for an already colored item do no work.
                                if (artwork.value as palette.ArtworkColors? != null) {
                                    return@finished
                                }
                                val builder = l9.d_2(appContext)
                                // The URL is built for 160 while the requested decode size stays
                                // 128 by 128.
                                builder.c = jc.ArtworkUrls.sized(160, mediaId)
                                t8.f_2.a(128)
                                val width = m9.a_2(128)
                                t8.f_2.a(128)
                                val height = m9.a_2(128)
                                val size = m9.h_2(width, height)
                                builder.m = m9.e_2(size)
                                l9.i_2.a(builder)
                                val request = builder.a()
                                val loader = x8.t_2.a(appContext)
                                label = 1
                                outcome = (loader as x8.q_2).b(request, this)
                                if (outcome === suspended) {
                                    return suspended
                                }
                            } else {
                                yc.a_2.f(result)
                            }
                            val response = outcome as l9.j_2
                            val success = response as? l9.p_2 ?: return@finished
                            val image = success.a ?: return@finished
                            val bitmap = x8.m_2.i(image) ?: return@finished
                            // label 2 is stored before the yd.b0_2.G call so that a resumed result
                            // is read below as the colors.
                            val dispatcher = yd.l0_2.a
                            val extract = b9.d_2(bitmap, null, 6)
                            label = 2
                            outcome = yd.b0_2.G(dispatcher, extract, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        2 -> yc.a_2.f(result)
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Reached both directly and after a resume at label 2. A null result caches
                    // nothing, and mediaId!! cannot fail because the null case already returned at
                    // state 0.
                    val colors = outcome as palette.ArtworkColors?
                    if (colors != null) {
                        palette.ArtworkCache.cache.put(mediaId!!, colors)
                        artwork.value = colors
                    }
                }
                return done
            }
        }
    }
}
