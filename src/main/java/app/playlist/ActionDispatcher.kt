/*
 * Runs one of nine single-argument handlers, chosen by `kind`, against the bound `receiver`. Kind
 * 0 turns a key event into a Boolean "consumed" result: it inserts a printable key-down character,
 * with dead-key combining, or looks up and runs an editing command. Kinds 1 and 2 set a display
 * preference in memory and persist it. Kinds 3 and 7 hand work to `yd.b0_2.x`. Kinds 5 and 6
 * forward a number as a float to `ProgressState.update`, and the fallback passes a `Throwable` to
 * the receiver. Every branch casts its receiver and argument, so pairing a kind with the wrong
 * receiver or argument throws `ClassCastException`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.playlist

import app.settings.DisplayPreferences
import app.settings.j
import app.settings.reduceAnimation
import app.settings.reduceDynamicBlur
import app.ui.ProgressState
import app.ui.update
import g3.a
import g3.b
import i2.a
import k0.a
import k0.b
import k0.c
import k0.d
import k0.e
import k0.f
import k0.g
import k0.h
import k0.i
import k0.j
import k0.k
import m0.a
import m0.b
import q0.x2_2
import v0.f
import v0.g
import w1.a
import y.a
import y.c

import android.view.KeyCharacterMap

class ActionDispatcher(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
	val kind: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), md.c_2 {

	/**
	 * Only kind 0 yields a Boolean; every other branch returns Unit.
	 */
	override fun invoke(p1: Any?): Any? = when (kind) {
		0 -> {
			val keyEvent = (p1 as i2.c_2).a
			val input = this.receiver as k0.d1_2
			val f = input.f
			val editable = input.d
			val action = keyEvent.action
			var consumed = true
			val text: g3.a_2?
			if (action == 0 && !Character.isISOControl(keyEvent.unicodeChar)) {
				val combiner = input.i
				val unicode = keyEvent.unicodeChar
				val codePoint: Int?
				if (unicode and Integer.MIN_VALUE != 0) {
					// A dead key: remember it and wait for the next character.
					combiner.a = unicode and Integer.MAX_VALUE
					codePoint = null
				} else {
					val deadKey: Int? = combiner.a
					if (deadKey != null) {
						// The stored accent is cleared whether or not it combines, so it applies
						// to exactly one following character.
						combiner.a = null
						val deadChar = KeyCharacterMap.getDeadChar(deadKey, unicode)
						// `getDeadChar` returns 0 when the accent has no combination with this
						// character; the plain character is then used and the accent is dropped.
						val combined: Int? = if (deadChar == 0) {
							null
						} else {
							deadChar
						}
						codePoint = combined ?: unicode
					} else {
						codePoint = unicode
					}
				}
				text = if (codePoint != null) {
					// `appendCodePoint` writes supplementary code points as a surrogate pair, so
					// the string may be two chars long.
					val string = StringBuilder().appendCodePoint(codePoint).toString()
					g3.a_2(string, 1)
				} else {
					null
				}
			} else {
				text = null
			}
			if (text != null) {
				if (editable) {
					input.a(l8.t_2.E(text))
					f.a = null
				} else {
					// Text typed into a non-editable input is reported as unconsumed, so the event
					// can propagate.
					consumed = false
				}
			} else if (i2.d_2.c(keyEvent) == 2) {
				val command = input.j.a(keyEvent)
				// A command whose `b` flag is set runs only when the input is editable.
				if (command != null && (!command.b || editable)) {
					// This starts as true; the command action may reset it, and its final value
					// becomes the result.
					val booleanRef = kotlin.jvm.internal.Ref.BooleanRef()
					booleanRef.element = true
					val commandAction = a0.k(command, input, booleanRef, 3)
					val c2 = input.c
					val selection = v0.h0_2(c2, input.g, input.a.d(), f)
					commandAction.invoke(selection)
					// `input.k` is called only when the selection's `f` or `g` differs from `c2`,
					// so a command that changes nothing produces no callback.
					if (!b3.r0_2.b(selection.f, c2.b) || selection.g != c2.a) {
						val onValueChange = input.k
						val range = selection.f
						onValueChange.invoke(g3.t_2.a(c2, selection.g, range, 4))
					}
					val h = input.h
					if (h != null) {
						h.e = true
					}
					consumed = booleanRef.element
				} else {
					consumed = false
				}
			} else {
				consumed = false
			}
			consumed
		}
		1 -> {
			val b2 = p1 as Boolean
			this.receiver as DisplayPreferences
			// The cast only checks the receiver's type. The value is set in memory first, then
			// written with `apply()`, which persists asynchronously.
			DisplayPreferences.reduceAnimation.j(null, b2)
			DisplayPreferences.prefs.edit().putBoolean(
				"reduce_animation",
				b2
			).apply()
			Unit
		}
		2 -> {
			val b1 = p1 as Boolean
			this.receiver as DisplayPreferences
			DisplayPreferences.reduceDynamicBlur.j(null, b1)
			DisplayPreferences.prefs.edit().putBoolean(
				"reduce_dynamic_blur",
				b1
			).apply()
			Unit
		}
		3 -> {
			val offset = (p1 as w1.a_2).a
			val node = this.receiver as q0.h_2
			// When the lookup finds no target, this kind does nothing.
			val target = q2.k.h(node, r0.f_2.a) as r0.e_2?
			if (target != null) {
				val onDrop = q0.g_2(node, offset)
				yd.b0_2.x(
					node.F0(),
					null,
					null,
					x2_2(node, offset, target, onDrop, null),
					3
				)
			}
			Unit
		}
		4 -> {
			(this.receiver as m0.a_2).b.a(p1 as md.c_2)
			Unit
		}
		5 -> {
			(this.receiver as ProgressState).update((p1 as Number).toFloat())
			Unit
		}
		// Identical to kind 5.
		6 -> {
			(this.receiver as ProgressState).update((p1 as Number).toFloat())
			Unit
		}
		7 -> {
			val b = p1 as Boolean
			val u = this.receiver as y.u_2
			val map = u.D
			// `true` calls `Z0`. `false` clears the map and `F` even when `u.r` is null; only the
			// per-value work depends on `r`.
			if (b) {
				u.Z0()
			} else {
				if (u.r != null) {
					// Walk every filled slot of the map and launch a job for its value.
					val values = map.c
					val metadata = map.a
					// The last metadata word is never visited as a group. Each Long packs 8
					// control bytes, one per slot.
					val lastIndex = metadata.size - 2
					if (lastIndex >= 0) {
						var group = 0
						while (true) {
							var word = metadata[group]
							// A group is skipped when every byte has its high bit set and its low
							// bit clear, meaning no byte marks a filled slot.
							if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
								// Before the last group, the inverted difference is non-negative,
								// so the count is 8. At the last group the difference is 0 and its
								// inverse is -1, so the count is 7.
								val count = 8 - ((group - lastIndex).inv() ushr 31)
								for (slot in 0 until count) {
									// A control byte below 128 marks a filled slot. For example,
									// group 2, slot 3 reads `values[19]`.
									if ((word and 0xffL) < 128L) {
										val interaction = values[(group shl 3) + slot] as b0.l_2
										yd.b0_2.x(
											u.F0(),
											null,
											null,
											y.c_2(u, interaction, null, 0),
											3
										)
									}
									word = word shr 8
								}
								if (count != 8) {
									break
								}
							}
							if (group == lastIndex) {
								break
							}
							group++
						}
					}
					// `F` is handled after the map, with 1 as the last `y.c_2` argument instead of
					// 0.
					val d0 = u.F
					if (d0 != null) {
						yd.b0_2.x(
							u.F0(),
							null,
							null,
							y.c_2(u, d0, null, 1),
							3
						)
					}
				}
				map.a()
				u.F = null
			}
			Unit
		}
		else -> {
			// Any `kind` outside 0–7 lands here.
			val p = p1 as Throwable
			(this.receiver as yd.h1_2).k(p)
			Unit
		}
	}
}
