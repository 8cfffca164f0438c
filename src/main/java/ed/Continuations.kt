@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Obfuscated names of kotlin.coroutines.jvm.internal's continuation and suspend-lambda base classes.
package ed

typealias c_2 = kotlin.coroutines.jvm.internal.ContinuationImpl
typealias j_2 = kotlin.coroutines.jvm.internal.SuspendLambda
typealias i_2 = kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
