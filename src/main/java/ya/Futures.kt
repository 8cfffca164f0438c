// Obfuscated names of Guava's futures (com.google.common.util.concurrent), as the decompiled code spells them.
package ya

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.Callable

typealias a0_2 = ListenableFuture<*>

/** SettableFuture.create(). */
fun g0_2(): SettableFuture<Any?> = SettableFuture.create()

/** A future that runs its task [i] when posted. */
class i0_2 : AbstractFuture<Any?>(), Runnable {
    @JvmField var i: Runnable? = null
    override fun run() { i?.run() }
    fun complete(value: Any?) = set(value)
    fun fail(error: Throwable) = setException(error)
}

/** The task of an [i0_2]: calls [task] and completes [future] with its result. */
class h0_2(private val future: i0_2, private val task: Callable<*>) : Runnable {
    override fun run() {
        try { future.complete(task.call()) } catch (e: Throwable) { future.fail(e) }
    }
}
