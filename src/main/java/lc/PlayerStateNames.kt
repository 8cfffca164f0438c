// Obfuscated names of the app's player state (app.player2.PlayerState), as the decompiled screens read it.
package lc

import app.player2.PlayerState

typealias d_2 = PlayerState

/** The playing item (a: its title is read as .a) and whether it plays. */
val PlayerState.a get() = song
val PlayerState.b: Boolean get() = isPlaying
/** The position holder (c.a.h() is the position in ms), the duration and whether the player is loading. */
val PlayerState.c get() = position
val PlayerState.d: Long get() = durationMs
val PlayerState.f: Boolean get() = isLoading

/** The item the now-playing bar shows, and whether it plays. */
fun PlayerState.b() = song
fun PlayerState.c(): Boolean = isPlaying
