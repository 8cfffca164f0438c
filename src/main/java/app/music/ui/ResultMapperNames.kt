package app.music.ui

/** HtmlEntities under the name ResultMapper's entity kind gives it. */
typealias EntityTable = HtmlEntities

fun HtmlEntities.decode(codePoint: Int?): String? = codePointToString(codePoint)
val HtmlEntities.named: Map<String, String> get() = NAMED_ENTITIES

/** A VK audio row as ResultMapper's kind 14 reads it: the audio's owner and its id. */
data class VkListEntry(val item: VkAudioRef)
data class VkAudioRef(val ownerId: Long, val id: Long)
