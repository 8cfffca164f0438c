// Obfuscated names of kotlinx.coroutines, as the decompiled code names them.
package yd

typealias z_2 = kotlinx.coroutines.CoroutineScope
