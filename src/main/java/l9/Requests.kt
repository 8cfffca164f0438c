// Obfuscated names of coil3.request, as the decompiled code names them.
package l9

import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.size.SizeResolver

typealias d_2 = coil3.request.ImageRequest.Builder
typealias g_2 = coil3.request.ImageRequest
typealias j_2 = coil3.request.ImageResult
typealias p_2 = coil3.request.SuccessResult

/** The builder's data (the URL to load); the builder has no getter, so a read builds the request. */
var ImageRequest.Builder.c: Any?
    get() = build().data
    set(value) { data(value) }

/** The builder's size resolver; read the same way. */
var ImageRequest.Builder.m: SizeResolver
    get() = build().sizeResolver
    set(value) { size(value) }

/** build(). */
fun ImageRequest.Builder.a(): ImageRequest = build()

/** SuccessResult's image. */
val coil3.request.SuccessResult.a: coil3.Image? get() = image

object i_2 {
    /** Asks for a software bitmap (allowHardware(false)): the callers read its pixels for a palette. */
    @JvmStatic fun a(builder: ImageRequest.Builder): ImageRequest.Builder = builder.allowHardware(false)
}
