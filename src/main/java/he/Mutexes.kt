// Obfuscated name of kotlinx.coroutines.sync's Mutex.
package he

typealias c_2 = kotlinx.coroutines.sync.Mutex
