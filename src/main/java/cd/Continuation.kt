// The decompiled code's name for kotlin.coroutines.Continuation.
package cd

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
