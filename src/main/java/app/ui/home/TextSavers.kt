@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The decompiled code's names for compose-ui-text's savers of text styling (androidx.compose.ui.text.Savers, internal there).
package app.ui.home

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

typealias LinkStyles = TextLinkStyles

/** A text unit: its value and its type (TaggedKind.kind), as the text unit saver stores them. */
typealias TaggedKind = TextUnit
typealias Kind = TextUnitType

/** TextUnitType's packed type, as the saver stores it. */
val TextUnit.kind: Long get() = type.type
val TextUnitType.value: Long get() = type

object Savers {
    /** The span style saver (SpanStyleSaver). */
    @JvmField val styleSaver: Saver<SpanStyle, Any> = androidx.compose.ui.text.SpanStyleSaver

    /** save(value, saver, scope): the value saved with saver, or false for null. */
    @JvmStatic fun <T, S : Any> save(value: T?, saver: Saver<T, S>, scope: SaverScope): Any =
        androidx.compose.ui.text.save(value, saver, scope)
}

/** The savers of value classes whose save step is TwoArgLambdas: kind 2 the text unit type, kind 5 the motion's linearity. */
object ValueSavers {
    @JvmField val kindSaver: Saver<TextUnitType, Any> = androidx.compose.ui.text.TextUnitTypeSaver
    @JvmField internal val modeSaver: Saver<TextMotion.Linearity, Any> = Saver(
        save = { TwoArgLambdas(5).invoke(this, it) },
        restore = { TextMotion.Linearity(it as Int) },
    )
}
