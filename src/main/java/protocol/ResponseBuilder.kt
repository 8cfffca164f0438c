package protocol

/** Shape of okhttp's Response.Builder with its internal exchange link. */
abstract class ResponseBuilder {
    var exchange: Any? = null
}
