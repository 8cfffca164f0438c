// Obfuscated name of okio's hex digit table.
package ef

object b_2 {
    @JvmField val a: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
}
