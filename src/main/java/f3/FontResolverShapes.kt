@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Shapes of ui-text's internal font resolution classes as the copied resolver lambda (kind 10) of
// app.action.DispatchLambda reads them: the resolver's font-list adapter (d: its async cache a and coroutine scope b),
// platform loader (a), default-typeface fallback (f) and platform adapter (e); the async cache's two maps and lock;
// the cache key (e_2) and entry (d_2); the async loader (c_2) and its pending result (b_2). FontFamilyResolverImpl
// keeps these private, so the extensions read them only from a resolver built as [FontResolverShape]; nothing in the
// app creates one, and that kind is built but never run. The public parts (FontListFontFamily, Font, FontWeight,
// DefaultFontFamily, GenericFontFamily, PlatformFontLoader) are the real classes.
package f3

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.PlatformFontLoader
import kotlinx.coroutines.CoroutineScope

typealias l_2 = FontListFontFamily
typealias x_2 = Font
internal typealias f_2 = androidx.compose.ui.text.font.DefaultFontFamily
typealias u_2 = androidx.compose.ui.text.font.GenericFontFamily

/** The family's fonts. */
val FontListFontFamily.d: List<Font> get() = fonts
/** A font's weight. */
val Font.b: FontWeight get() = weight
/** A font's style, as its value. */
val Font.c: Int get() = style.value
/** A weight's value, and compareTo. */
val FontWeight.b: Int get() = weight
fun FontWeight.a(other: FontWeight): Int = compareTo(other)
/** The bounds of the font matcher's middle range: 400 (c) and 500 (d). */
val FontWeight.Companion.c: FontWeight get() = W400
val FontWeight.Companion.d: FontWeight get() = W500

/** PlatformFontLoader.loadBlocking. */
internal fun PlatformFontLoader.b(font: Font): Any? = loadBlocking(font)

internal abstract class FontResolverShape {
    abstract val d: AsyncAdapter
    abstract val a: PlatformFontLoader
    abstract val f: (a0_2) -> Any
    abstract val e: PlatformAdapter

    abstract class AsyncAdapter {
        abstract val a: AsyncCache
        abstract val b: CoroutineScope
    }

    /** The async typeface cache: its LruCache (b), permanent map (c) and lock (d). */
    abstract class AsyncCache {
        abstract val b: Any
        abstract val c: Any
        abstract val d: Any
    }

    /** The platform adapter: its typefaces (c). */
    abstract class PlatformAdapter {
        abstract val c: Any
    }
}

internal val FontFamily.Resolver.d: FontResolverShape.AsyncAdapter get() = (this as Any as FontResolverShape).d
internal val FontFamily.Resolver.a: PlatformFontLoader get() = (this as Any as FontResolverShape).a
internal val FontFamily.Resolver.f: (a0_2) -> Any get() = (this as Any as FontResolverShape).f
internal val FontFamily.Resolver.e: FontResolverShape.PlatformAdapter get() = (this as Any as FontResolverShape).e

/** The async cache's key of a font. */
data class e_2(val font: Any?)

/** An async cache entry: the loaded typeface a, null for a font that failed to load. */
class d_2(@JvmField val a: Any?)

/** The async font-list loader of a request with fonts still pending. */
internal class c_2(
    val fonts: List<*>?, val initial: Any?, val request: a0_2, val cache: FontResolverShape.AsyncCache,
    val onCompletion: (Any?) -> Any?, val loader: PlatformFontLoader,
)

/** A typeface result still loading (TypefaceResult.Async) over its loader. */
internal class b0_2(val a: c_2)
