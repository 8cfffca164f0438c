// Names the decompiled marquee title (app.autoplay.ui.AutoplayHeader) gives compose ui-text's measuring classes: the
// body of TextMeasurer.measure is inlined there. CacheTextLayoutInput is internal to the library (its JVM class is
// public, so it is used with the visibility check suppressed); TextMeasurer's and TextLayoutCache's fields are
// private and are read through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package b3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutCache
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Field

typealias q0_2 = TextMeasurer
typealias g_2 = AnnotatedString
typealias o0_2 = TextLayoutResult
typealias j_2 = androidx.compose.ui.text.CacheTextLayoutInput

/** TextOverflow's values, in the order of their int values (1 Clip ... 5 MiddleEllipsis). */
private val overflows = listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible, TextOverflow.StartEllipsis,
    TextOverflow.MiddleEllipsis)

private fun overflowOf(value: Int): TextOverflow = overflows[value - 1]

/** TextLayoutInput(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, resolver, constraints). */
fun n0_2(text: AnnotatedString, style: TextStyle, placeholders: List<AnnotatedString.Range<Placeholder>>, maxLines: Int,
    softWrap: Boolean, overflow: Int, density: Density, layoutDirection: LayoutDirection, resolver: FontFamily.Resolver,
    constraints: Long): TextLayoutInput = TextLayoutInput(text, style, placeholders, maxLines, softWrap, overflowOf(overflow),
    density, layoutDirection, resolver, unit.Constraints.unpack(constraints))

/** TextLayoutResult(input, paragraph, size) with the size packed. */
fun o0_2(input: TextLayoutInput, paragraph: MultiParagraph, size: Long): TextLayoutResult =
    TextLayoutResult(input, paragraph, IntSize((size shr 32).toInt(), size.toInt()))

/** MultiParagraphIntrinsics(text, style, placeholders, density, resolver). */
fun r_2(text: AnnotatedString, style: TextStyle, placeholders: List<AnnotatedString.Range<Placeholder>>, density: Density,
    resolver: FontFamily.Resolver): MultiParagraphIntrinsics = MultiParagraphIntrinsics(text, style, placeholders, density, resolver)

/** MultiParagraph(intrinsics, constraints, maxLines, overflow) with the constraints packed. */
fun p_2(intrinsics: MultiParagraphIntrinsics, constraints: Long, maxLines: Int, overflow: Int): MultiParagraph =
    MultiParagraph(intrinsics, unit.Constraints.unpack(constraints), maxLines, overflowOf(overflow))

object h0_2 {
    /** resolveDefaults(style, layoutDirection). */
    @JvmStatic fun h(style: TextStyle, layoutDirection: LayoutDirection): TextStyle = resolveDefaults(style, layoutDirection)
}

/** TextLayoutResult's multi-paragraph and packed size (width in the high 32 bits). */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
val TextLayoutResult.c: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)

/** MultiParagraph's intrinsics, width and height. */
val MultiParagraph.a: MultiParagraphIntrinsics get() = intrinsics
val MultiParagraph.d: Float get() = width
val MultiParagraph.e: Float get() = height

/** MultiParagraphIntrinsics' stale-font check and max intrinsic width. */
fun MultiParagraphIntrinsics.b(): Boolean = hasStaleResolvedFonts
fun MultiParagraphIntrinsics.d(): Float = maxIntrinsicWidth

private fun field(owner: Class<*>, name: String): Field = owner.getDeclaredField(name).apply { isAccessible = true }
private val measurerResolver = field(TextMeasurer::class.java, "defaultFontFamilyResolver")
private val measurerDensity = field(TextMeasurer::class.java, "defaultDensity")
private val measurerDirection = field(TextMeasurer::class.java, "defaultLayoutDirection")
private val measurerCache = field(TextMeasurer::class.java, "textLayoutCache")
private val cacheLru = field(TextLayoutCache::class.java, "cache")
private val cacheSingleInput = field(TextLayoutCache::class.java, "singleSizeCacheInput")
private val cacheSingleResult = field(TextLayoutCache::class.java, "singleSizeCacheResult")

/** TextMeasurer's (private) default font resolver, density, layout direction and cache. */
val TextMeasurer.a: FontFamily.Resolver get() = measurerResolver.get(this) as FontFamily.Resolver
val TextMeasurer.b: Density get() = measurerDensity.get(this) as Density
val TextMeasurer.c: LayoutDirection get() = measurerDirection.get(this) as LayoutDirection
val TextMeasurer.d: TextLayoutCache? get() = measurerCache.get(this) as TextLayoutCache?

/** TextLayoutCache's (private) LRU and its single key and value slot. */
val TextLayoutCache.b: Any? get() = cacheLru.get(this)
var TextLayoutCache.c: Any?
    get() = cacheSingleInput.get(this)
    set(value) = cacheSingleInput.set(this, value)
var TextLayoutCache.d: Any?
    get() = cacheSingleResult.get(this)
    set(value) = cacheSingleResult.set(this, value)

/** getBidiRunDirection (a), getWordBoundary packed (i); MultiParagraph.d(offset) getLineForOffset. */
fun TextLayoutResult.a(offset: Int): androidx.compose.ui.text.style.ResolvedTextDirection = getBidiRunDirection(offset)
fun TextLayoutResult.i(offset: Int): Long = getWordBoundary(offset).let { (it.start.toLong() shl 32) or (it.end.toLong() and 0xffffffffL) }
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
