// The decompiled code's names for androidx.compose.runtime's composer (ComposerImpl is internal to the runtime; every
// member the code calls is on the public Composer interface) and for SideEffect's compiled form.
@file:OptIn(InternalComposeApi::class)

package app.runtime

import androidx.compose.runtime.InternalComposeApi

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer

object Effects {
    /** SideEffect(effect): the effect runs after the current composition is applied (SideEffect's own body). */
    @JvmStatic
    fun sideEffect(effect: () -> Unit, composer: Composer) {
        composer.recordSideEffect(effect)
    }
}
