// Obfuscated names of kotlin's core types.
package yc

typealias e_2 = Function<*>

object y_2 {
    @JvmField val a: Unit = Unit
}
