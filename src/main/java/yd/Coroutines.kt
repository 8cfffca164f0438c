// Obfuscated names of kotlinx.coroutines, as the decompiled code spells them (PLAN.md section 2).
package yd

typealias z_2 = kotlinx.coroutines.CoroutineScope
