package codec

import net.PooledConnection
import protocol.ResponseBuilder

/** Shape of okhttp's ExchangeCodec as TrackedExchange reads it: the response headers and the connection it runs on. */
abstract class MessageCodec {
    abstract fun readResponseHeaders(expectContinue: Boolean): ResponseBuilder?
    abstract fun connection(): PooledConnection
}
