// Obfuscated names of kotlin's function types.
package md



typealias a_2 = () -> Any?
typealias c_2 = (Any?) -> Any?
typealias e_2 = (Any?, Any?) -> Any?
typealias TwoArgAction = (Any?, Any?) -> Any?
typealias f_2 = (Any?, Any?, Any?) -> Any?
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
