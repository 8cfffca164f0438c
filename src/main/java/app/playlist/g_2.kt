/*
 * Handles a callback in two modes chosen by kind. Kind 0 stores the new value and forwards its
 * text only when it differs from the text stored before; other kinds reset both states to false
 * and forward the string.
 */
package app.playlist

import g3.a
import g3.c

class g_2(
    val onChange: md.c_2,
    val localValue: c1.e1_2<Any?>,
    val localIsErrorLocal: c1.e1_2<Any?>,
    val kind: Int,
) : md.c_2 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val newValue = p1 as g3.t_2
                localValue.value = newValue
                // Reads the old text before the next lines overwrite it; old "ab" and new "ab"
                // skip onChange.
                val isEqual = localIsErrorLocal.value as String? == newValue.a.c
                val text = newValue.a
                localIsErrorLocal.value = text.c
                if (!isEqual) {
                    onChange.invoke(text.c)
                }
            }
            else -> {
                val playlistId = p1 as String
                localValue.value = false
                localIsErrorLocal.value = false
                onChange.invoke(playlistId)
            }
        }
        return Unit
    }
}
