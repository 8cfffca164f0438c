// Shapes of foundation's legacy text field internals (LegacyTextFieldState, its TextDelegate, TextLayoutResultProxy and
// the default-text size helper), read by the copied input-session and bring-into-view blocks of app.action.SuspendTask2
// (kinds 2 and 3). The real classes are internal to foundation; nothing in the app makes these, so those blocks never run.
package k0

/** The field's state: a its text delegate; focused (s) and dragging (t), as kind 15 of app.action.DispatchLambda reads them. */
abstract class s0_2 {
    abstract val a: TextDelegateShape
    abstract val s: androidx.compose.runtime.State<*>
    abstract val t: androidx.compose.runtime.State<*>
}

/** The text delegate: b its style, g its density, h its font family resolver. */
abstract class TextDelegateShape {
    abstract val b: Any?
    abstract val g: Any?
    abstract val h: Any?
}

/** The layout result proxy: a its layout. */
abstract class o1_2 {
    abstract val a: LayoutShape
}

/** A text layout: a its input (a.c the text), b(offset) the bounding box of a character. */
abstract class LayoutShape {
    abstract val a: InputShape
    abstract fun b(offset: Int): w1.b_2
}

/** A layout input: a its text. */
abstract class InputShape {
    abstract val a: TextShape
}

/** A text: c its characters. */
abstract class TextShape {
    abstract val c: String
}

/** computeSizeForDefaultText(style, density, fontFamilyResolver), packed. */
object b1_2 {
    @JvmStatic fun b(style: Any?, density: Any?, resolver: Any?): Long = throw UnsupportedOperationException("internal to foundation")
}
