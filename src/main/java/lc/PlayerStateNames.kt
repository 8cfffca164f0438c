// Obfuscated names of the app's player state (app.player2.PlayerState), as the decompiled screens read it.
package lc

import app.player2.PlayerState

typealias d_2 = PlayerState

/** The playing item (its media id is read as .a) and whether it plays. */
val PlayerState.a get() = song
val PlayerState.b: Boolean get() = isPlaying
/** The position holder (c.a.h() is the position in ms: its state's value), the duration and whether the player is loading. */
val PlayerState.c get() = position
val PlayerState.d: Long get() = duration
val PlayerState.f: Boolean get() = isLoading

/** The item the now-playing bar shows, and whether it plays. */
fun PlayerState.b() = song
fun PlayerState.c(): Boolean = isPlaying

/** The position's state, and its value. */
val app.player2.Position.a get() = state

/** A song's media id. */
val model.Song.a: String get() = id
