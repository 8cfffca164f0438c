// Obfuscated name of kotlinx.coroutines' main dispatcher type.
package zd

typealias d_2 = kotlinx.coroutines.MainCoroutineDispatcher
