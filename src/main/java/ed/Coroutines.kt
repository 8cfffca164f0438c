@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated names of the Kotlin coroutine intrinsics, as the decompiled code names them.
package ed

internal typealias SuspendLambdaBase2 = kotlin.coroutines.jvm.internal.SuspendLambda
