// Names the copied foundation-layout code gives foundation-layout's own classes. ColumnMeasurePolicy is internal to the
// library; its JVM class is public, so the copy uses the real one with the visibility check suppressed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.compose.layout

import androidx.compose.foundation.layout.Arrangement

typealias ColumnMeasurePolicy = androidx.compose.foundation.layout.ColumnMeasurePolicy
typealias VerticalArrangement = Arrangement.Vertical

object Arrangements {
    @JvmField val Top: VerticalArrangement = Arrangement.Top
}

typealias Insets = androidx.compose.foundation.layout.WindowInsets

/** InsetsValues (internal to the library): the four sides of an inset in pixels. */
typealias Rect = androidx.compose.foundation.layout.InsetsValues

/** WindowInsetsSides' values, and the '+'-joined form its toString writes. */
object InsetsSides {
    private val unbox = androidx.compose.foundation.layout.WindowInsetsSides::class.java.getMethod("unbox-impl")
    private fun value(sides: androidx.compose.foundation.layout.WindowInsetsSides) = unbox.invoke(sides) as Int

    @JvmField val Start: Int = value(androidx.compose.foundation.layout.WindowInsetsSides.Start)
    @JvmField val Left: Int = value(androidx.compose.foundation.layout.WindowInsetsSides.Left)
    @JvmField val End: Int = value(androidx.compose.foundation.layout.WindowInsetsSides.End)
    @JvmField val Right: Int = value(androidx.compose.foundation.layout.WindowInsetsSides.Right)

    @JvmStatic fun append(builder: StringBuilder, name: String) {
        if (builder.isNotEmpty()) builder.append('+')
        builder.append(name)
    }
}

/** The library's BoxChildDataElement, with no inspector information. */
fun BoxChildDataElement(alignment: androidx.compose.ui.Alignment, matchParentSize: Boolean): androidx.compose.ui.Modifier =
    androidx.compose.foundation.layout.BoxChildDataElement(alignment, matchParentSize, androidx.compose.ui.platform.NoInspectorInfo)
