// The decompiled code's names for okhttp's HTTP/2 stream and connection errors.
package frames

import java.io.IOException

typealias ConnectionShutdownError = okhttp3.internal.http2.ConnectionShutdownException

/** okhttp's StreamResetException with its error code as the frame's int code (8 REFUSED_STREAM... as R8 kept it). */
class StreamResetError(@JvmField val errorCode: Int) : IOException("stream was reset: $errorCode")
