package threadcontext

/** A coroutine context element that installs thread-local state while its coroutine runs. */
typealias ThreadLocalElement = kotlinx.coroutines.ThreadContextElement<*>
