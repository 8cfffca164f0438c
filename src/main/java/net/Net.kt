// Shapes of okhttp's internal call, exchange finder and connection members that the copied exchange code of
// TrackedExchange reads (okhttp keeps them internal): the call's completion and cancel flag, the finder's failure
// tracking and the pooled connection's counters. Nothing in the app creates them.
package net

import java.io.IOException

abstract class ExchangeCall {
    abstract val canceled: Boolean
    abstract val client: Any?
    abstract fun messageDone(exchange: Any, requestDone: Boolean, responseDone: Boolean, e: IOException?): IOException?
}

abstract class ConnectionFinder {
    abstract fun trackFailure(e: IOException)
}

abstract class PooledConnection {
    var refusedStreamCount: Int = 0
    var noNewExchanges: Boolean = false
    var routeFailureCount: Int = 0
    var successCount: Int = 0
    abstract val multiplexer: Any?
    abstract val route: Any?

    companion object {
        /** Records a failed route with the client's route database. */
        @JvmStatic fun connectFailed(client: Any?, route: Any?, failure: IOException) {
            (client as? RouteFailures)?.failed(route, failure)
        }
    }
}

/** What remembers failed routes (okhttp's RouteDatabase, reached through the client). */
interface RouteFailures {
    fun failed(route: Any?, failure: IOException)
}
