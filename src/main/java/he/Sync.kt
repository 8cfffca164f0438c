// Obfuscated names of kotlinx.coroutines.sync, as the decompiled code names them.
package he

import kotlinx.coroutines.sync.Semaphore

typealias i_2 = Semaphore
typealias h_2 = Semaphore

fun i_2(permits: Int): Semaphore = Semaphore(permits)
suspend fun Semaphore.a() = acquire()
fun Semaphore.c() = release()

/** A coroutine mutex; g unlocks it for an owner. */
typealias c_2 = kotlinx.coroutines.sync.Mutex

fun kotlinx.coroutines.sync.Mutex.g(owner: Any?) = unlock(owner)
