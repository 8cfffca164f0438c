/*
 * Decides whether a host belongs to one of three fixed domains, ignoring letter case.
 */
package app.music.ui

import java.util.Locale

private class ArtworkHostCheck : (String) -> Boolean {
    override fun invoke(host: String): Boolean {
        val normalized = host.lowercase(Locale.ROOT)
        // A bare domain or a dot-prefixed subdomain matches, so "notvk.com" is rejected.
        return normalized == "vk.com" ||
            normalized.endsWith(".vk.com") ||
            normalized == "userapi.com" ||
            normalized.endsWith(".userapi.com") ||
            normalized == "vkuseraudio.net" ||
            normalized.endsWith(".vkuseraudio.net")
    }
}
