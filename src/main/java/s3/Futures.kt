// Obfuscated names of Guava's ListenableFuture helpers, as the copied future-await block of SuspendTask3 calls them.
package s3

typealias m_2 = com.google.common.util.concurrent.ListenableFuture<Any?>

/** Futures.getUninterruptibly(future). */
object i_2 {
    @JvmStatic fun g(future: java.util.concurrent.Future<*>): Any? = com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(future)
}

/** The direct executor. */
object n_2 {
    @JvmField val INSTANCE: java.util.concurrent.Executor = com.google.common.util.concurrent.MoreExecutors.directExecutor()
}
