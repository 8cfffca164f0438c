package a0

/** A suspend step that takes one value and gives one (RetryingSessionHandler's load and session-expired steps). */
typealias d2_2 = suspend (Any?) -> Any?
