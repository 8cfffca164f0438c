// The decompiled code's names for kotlin's function types.
package functions

typealias OneArgAction = (Any?) -> Any?
typealias TwoArgAction = (Any?, Any?) -> Any?
typealias NoArgAction = () -> Any?
