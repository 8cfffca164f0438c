@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Obfuscated names of foundation's LazyColumn and LazyRow (called in compiled form), merged by R8 into this package.
package android.support.v4.media.session

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.PaddingValues as Padding
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Download
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c1.compose
import k2.resuming
import androidx.compose.foundation.gestures.awaitAllPointersUp
import f0.asListScope
import androidx.compose.foundation.gestures.awaitEachGesture
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn


object b_2 {
    /** MediaSessionCompat.unparcelWithClassLoader: the bundle with the session's class loader set (null stays null). */
    @JvmStatic fun K(bundle: android.os.Bundle?): android.os.Bundle? = android.support.v4.media.session.MediaSessionCompat.unparcelWithClassLoader(bundle)
    /** PointerInputScope.awaitEachGesture(block) in compiled form (the caller's continuation last). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: Any?, completion: kotlin.coroutines.Continuation<*>): Any? =
        suspend { scope.awaitEachGesture(block as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit) }
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /** The play icon (an icon accessor R8 merged into this class). */
    @JvmStatic fun q(): ImageVector = Icons.Rounded.PlayArrow

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content). */
    @JvmStatic fun b(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscroll: Any?,
        content: (Any?) -> Any?, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        LazyColumn(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: Padding(0.dp), false,
            verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start,
            flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled || mask and 0x80 != 0,
        ) { content(asListScope()) }
    }

    /**
     * LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
     * content): the same shape as b (LazyColumn), called inside lazy items (a row of chips in a list), where a nested
     * vertical list could not be measured.
     */
    @JvmStatic fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, overscroll: Any?,
        content: (LazyListScope) -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        LazyRow(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: Padding(0.dp), false,
            horizontalArrangement ?: Arrangement.Start, verticalAlignment ?: Alignment.Top,
            flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled || mask and 0x80 != 0,
        ) { content(asListScope()) }
    }

    /** The downloads icon. */
    /** The download icon. */
    @JvmStatic fun n(): ImageVector = Icons.Rounded.Download

    /** Foundation's awaitAllPointersUp(pass) in compiled form. */
    @JvmStatic fun d(scope: androidx.compose.ui.input.pointer.AwaitPointerEventScope?, pass: androidx.compose.ui.input.pointer.PointerEventPass,
        completion: kotlin.coroutines.Continuation<*>): Any? = scope!!.resuming(completion) { awaitAllPointersUp(pass) }
}
