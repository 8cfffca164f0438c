// The decompiled code's name for the compiled suspend lambda's base class (stdlib-internal, reached as ResumableCall does).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ed

typealias j_2 = kotlin.coroutines.jvm.internal.SuspendLambda
