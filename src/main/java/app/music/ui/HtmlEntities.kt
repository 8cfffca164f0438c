/*
 * Decodes HTML character references in text. Decimal and hex references become their characters, a
 * small set of named ones are mapped, and any unknown or invalid reference is left exactly as
 * written.
 */
package app.music.ui

object HtmlEntities {
    /**
     * The trailing semicolon is required, so a bare "&amp" is left alone. Decimal takes up to 7
     * digits, hex up to 6, and names 2 to 6 letters.
     */
    val ENTITY_PATTERN = Regex("&(#[0-9]{1,7}|#[xX][0-9a-fA-F]{1,6}|[a-zA-Z]{2,6});")

    val NAMED_ENTITIES = mapOf(
        "quot" to "\"",
        "amp" to "&",
        "apos" to "'",
        "lt" to "<",
        "gt" to ">",
        "nbsp" to " ",
    )

    fun decodeEntities(value: String): String {
        if ('&' !in value) return value
        return ENTITY_PATTERN.replace(value) { match ->
            val token = match.groupValues[1]
            when {
                token[0] == '#' -> {
                    val codePoint = when {
                        // For example, "&#x41;" parses 41 as hex to 65, giving "A". "&#65;"
                        // reaches the same value in decimal.
                        token.length > 1 && (token[1] == 'x' || token[1] == 'X') ->
                            token.substring(2).toIntOrNull(16)
                        else -> token.substring(1).toIntOrNull(10)
                    }
                    // A zero, out-of-range or unparsable code point keeps the entity text, e.g.
                    // "&#0;" stays "&#0;".
                    codePointToString(codePoint) ?: match.value
                }
                else -> NAMED_ENTITIES[token] ?: match.value
            }
        }
    }

    fun codePointToString(codePoint: Int?): String? {
        if (codePoint == null || codePoint == 0 || !Character.isValidCodePoint(codePoint)) return null
        return String(Character.toChars(codePoint))
    }
}
