package palette

/** The artwork colours already worked out, by artwork URL (the cache the player sheet reads first). */
object ArtworkCache {
    @JvmField val cache: java.util.concurrent.ConcurrentHashMap<String, ArtworkColors> = ArtworkColors.cache
}
