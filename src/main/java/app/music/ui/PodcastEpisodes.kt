package app.music.ui

import org.jsoup.nodes.Element
import app.music.ui.OnboardingScreens.isValidMediaUrl
import app.music.ui.OnboardingScreens.sha256Hex
import app.music.ui.OnboardingScreens.childElement
import app.music.ui.OnboardingScreens.validImageUrl
import app.music.ui.OnboardingScreens.htmlToText

/** The feed a parsed podcast RSS document gives: a show. */
typealias PodcastFeed = PodcastShow

/** The trimmed text of a child element, or "" when there is none. */
fun childText(parent: Element, name: String): String = childElement(parent, name)?.text()?.trim().orEmpty()

/**
 * One RSS item as an episode; null when it has no title or no playable https enclosure. The episode's id is
 * "podcast:" and the hash of its feed and guid.
 */
fun parseEpisode(item: Element, feed: String, showTitle: String, showImage: String?, showExplicit: Boolean): PodcastEpisode? {
    val url = childElement(item, "enclosure")?.attr("url").orEmpty()
    val guid = childText(item, "guid").ifBlank { url }
    val id = "podcast:" + sha256Hex(feed + "\n" + guid)
    val title = childText(item, "title").take(300)
    if (title.isBlank() || !isValidMediaUrl(id, url)) return null
    val image = validImageUrl(childElement(item, "itunes:image")?.attr("href").orEmpty()) ?: showImage
    val explicitTag = childText(item, "itunes:explicit")
    val explicit = showExplicit || explicitTag.equals("true", ignoreCase = true) || explicitTag.equals("yes", ignoreCase = true)
    return PodcastEpisode(
        StreamTrack(id, title, showTitle, url, image, showTitle),
        htmlToText(childText(item, "description")),
        childText(item, "pubDate"),
        durationMs(childText(item, "itunes:duration")),
        explicit,
    )
}

/** itunes:duration as milliseconds: seconds, or h:m:s / m:s; 0 when unreadable. */
fun durationMs(value: String): Long =
    value.split(':').map { it.trim().toLongOrNull() ?: return 0L }.fold(0L) { total, part -> total * 60 + part } * 1000
