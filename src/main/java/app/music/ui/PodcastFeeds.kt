/*
 * Holds a fixed, ordered catalog of podcast feeds and a lookup of one entry by its feed address.
 * Each PodcastCatalogEntry pairs a feed with a site address, a PodcastCategory and an
 * allowUserPlaylists flag. Callers read the whole list through feeds or ask findFeed for a single
 * entry, and nothing here changes after initialization.
 */
package app.music.ui

/**
 * A Kotlin object, so one shared instance is created on first access and the list below is built
 * once for the whole process.
 */
object PodcastFeeds {
    
    /**
     * Twenty-four entries across ten categories, kept in this order by listOf, so any code that
     * shows or scans the list sees them in this sequence. Every feed address is distinct, while
     * several entries share the same site address, so siteUrl cannot serve as a key. Only the
     * fifth entry sets allowUserPlaylists to true. Some categories, such as HISTORY, BUSINESS and
     * TRUE_CRIME, hold three entries each.
     */
    val feeds = listOf(
        PodcastCatalogEntry(feed = "https://feeds.transistor.fm/d5dbb520-591e-4288-a82e-15debf3ff13f",siteUrl="https://libolibo.ru/nopravilno", category=PodcastCategory.COMEDY, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://feeds.transistor.fm/e096750c-c57f-489d-8aee-e55a1e835d6e",siteUrl="https://libolibo.ru/whyarewestillalive", category=PodcastCategory.SCIENCE, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://feeds.transistor.fm/fd673ae0-e3ad-4488-a2e8-647ad967e93c",siteUrl="https://libolibo.ru/real_story", category=PodcastCategory.STORIES, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://feeds.transistor.fm/7d8bceb2-3fe8-41a7-9ade-48e8383c154a", siteUrl="https://libolibo.ru/hroniki", category=PodcastCategory.LIFESTYLE, allowUserPlaylists =false),
        PodcastCatalogEntry(feed ="https://zavtracast.ru/podcast/feed",siteUrl="https://zavtracast.ru/about",category=PodcastCategory.TECHNOLOGY, allowUserPlaylists =true),
        PodcastCatalogEntry(feed ="https://zavtracast.ru/lore/feed",siteUrl="https://zavtracast.ru/lore",category=PodcastCategory.STORIES, allowUserPlaylists =false),
        PodcastCatalogEntry(feed ="https://zavtracast.ru/zombaktales/feed",siteUrl="https://zavtracast.ru/zombaktales",category=PodcastCategory.STORIES, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://feeds.transistor.fm/5f1e0bb2-458b-4ac4-8d85-f464a505f813",siteUrl="https://libolibo.ru",category=PodcastCategory.TECHNOLOGY, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://feeds.feedburner.com/Radio-t",siteUrl="https://radio-t.com",category=PodcastCategory.TECHNOLOGY, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://feeds.transistor.fm/d8e71fd8-81ab-45df-a685-7ef2006523a3",siteUrl="https://libolibo.ru",category=PodcastCategory.SCIENCE, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://feeds.transistor.fm/83b3f46b-761e-4903-b5ac-9d5d84f2a7ec",siteUrl="https://libolibo.ru",category=PodcastCategory.LIFESTYLE, allowUserPlaylists =false),
        
        PodcastCatalogEntry(feed = "https://cloud.mave.digital/69394", siteUrl = "https://bfmtheme.mave.digital",category = PodcastCategory.NEWS, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://podster.fm/rss.xml?pid=537",siteUrl="https://warmnews.podster.fm",category=PodcastCategory.NEWS, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://cloud.mave.digital/42648",siteUrl="https://alikhistory.mave.digital", category = PodcastCategory.HISTORY, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://cloud.mave.digital/51526",siteUrl="https://historyofrussia.mave.digital",category=PodcastCategory.HISTORY, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://cloud.mave.digital/46392",siteUrl="https://history-of-rome.mave.digital",category=PodcastCategory.HISTORY, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://feeds.transistor.fm/4b93f453-12a4-4ed5-b145-54359b866299",siteUrl="https://libolibo.ru",category=PodcastCategory.BUSINESS, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://cloud.mave.digital/61514",siteUrl="https://doingbusiness.mave.digital",category=PodcastCategory.BUSINESS, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://cloud.mave.digital/66566",siteUrl="https://dns.mave.digital",category=PodcastCategory.BUSINESS, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://cloud.mave.digital/40701",siteUrl="https://norm.mave.digital",category=PodcastCategory.CULTURE, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://cloud.mave.digital/66807",siteUrl="https://tozheludi.mave.digital",category=PodcastCategory.CULTURE, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://rss.libsyn.com/shows/200570/destinations/1428581.xml",siteUrl="https://holod.media",category=PodcastCategory.TRUE_CRIME, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://cloud.mave.digital/70449",siteUrl="https://lorapalnapodcast.mave.digital",category=PodcastCategory.TRUE_CRIME, allowUserPlaylists =false),
        PodcastCatalogEntry(feed = "https://cloud.mave.digital/33489",siteUrl="https://uholmov.mave.digital",category=PodcastCategory.TRUE_CRIME, allowUserPlaylists =false),

        )
    
    /**
     * Linear scan that returns the first entry whose feed equals the argument exactly. The
     * comparison is case-sensitive and does no normalization, so an address that differs only by
     * letter case or a trailing slash gives null. Because the feeds are distinct, at most one
     * entry can match.
     */
    fun findFeed(feed: String): PodcastCatalogEntry? = feeds.find { it.feed == feed }
    
    
}
