/*
 * Gives short local names to the long-press result type and its three outcomes, plus a property
 * returning a Success unchanged; the file-level suppressions let this package name these
 * library-internal types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
// foundation's LongPressResult (waitForLongPress): Success, Released and Canceled.
package app.action

typealias x1_2 = androidx.compose.foundation.gestures.LongPressResult
typealias w1_2 = androidx.compose.foundation.gestures.LongPressResult.Success
typealias v1_2 = androidx.compose.foundation.gestures.LongPressResult.Released
typealias u1_2 = androidx.compose.foundation.gestures.LongPressResult.Canceled

/** The Success instance. */
val androidx.compose.foundation.gestures.LongPressResult.Success.a: androidx.compose.foundation.gestures.LongPressResult.Success
    get() = this
