/*
 * A one-argument function reference that chooses its target by kind. Kind 0 passes a String to
 * PodcastPreferences.needsRefresh and returns the result. Any other kind passes a QueryEvent to
 * QueryHandler.handle and returns Unit.
 */
package app.music.ui

import event.QueryEvent
import kotlin.jvm.internal.AdaptedFunctionReference
import query.QueryHandler

class ReceiverAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // If the receiver or the value has the wrong type for the kind, the casts throw
            // ClassCastException.
            0 -> (receiver as PodcastPreferences).needsRefresh(value as String)

            else -> {
                (receiver as QueryHandler).handle(value as QueryEvent)
                Unit
            }
        }
    }
}
