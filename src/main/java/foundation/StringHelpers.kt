// The decompiled code's outlined string step: append the last field and the closing character.
package foundation

object StringHelpers {
    @JvmStatic fun closeWith(builder: StringBuilder, last: Any?, close: Char): String = builder.append(last).append(close).toString()
}
