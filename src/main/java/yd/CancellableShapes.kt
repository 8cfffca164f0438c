@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")
// kotlinx.coroutines' cancellable continuation (internal CancellableContinuationImpl) as the copied future-await block of
// SuspendTask3 (variant 13) builds and drives it: l_2(mode, delegate), q() initCancellability, u(handler)
// invokeOnCancellation, p() getResult.
package yd

import kotlinx.coroutines.CancellableContinuationImpl

fun l_2(resumeMode: Int, delegate: kotlin.coroutines.Continuation<*>): CancellableContinuationImpl<Any?> =
    @Suppress("UNCHECKED_CAST") CancellableContinuationImpl(delegate as kotlin.coroutines.Continuation<Any?>, resumeMode)

fun CancellableContinuationImpl<*>.q() = initCancellability()
fun CancellableContinuationImpl<*>.u(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)
fun CancellableContinuationImpl<*>.p(): Any? = getResult()
