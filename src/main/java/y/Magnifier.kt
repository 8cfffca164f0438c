// The decompiled code's name for foundation's MagnifierElement (internal to the library), as the text magnifier builds it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package y

import androidx.compose.foundation.MagnifierElement
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

object r0_2 {
    /** MagnifierElement(sourceCenter, onSizeChanged, useTextDefault = true, platformMagnifierFactory). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun create(sourceCenter: Any, onSizeChanged: Any, factory: PlatformMagnifierFactory): Modifier =
        MagnifierElement(sourceCenter as Density.() -> Offset, onSizeChanged = onSizeChanged as (DpSize) -> Unit, useTextDefault = true, platformMagnifierFactory = factory)
}
