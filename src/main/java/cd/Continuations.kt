// The decompiled code's name for kotlin.coroutines.Continuation.
package cd

typealias c_2<T> = kotlin.coroutines.Continuation<T>
