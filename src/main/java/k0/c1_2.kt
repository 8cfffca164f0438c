package k0

import app.music.ui.PodcastEpisode
import app.music.ui.PodcastShow

/** Item keys of the lists, kept in one class: kind 11 a row chunk's entries, kind 18 a row entry (app.action.DispatchLambda kind 20) by its hash, kind 19 an episode's track id, kind 20 a show's feed. */
class c1_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        11 -> (item as List<*>).hashCode()
        18 -> item.hashCode()
        19 -> (item as PodcastEpisode).track.id
        else -> (item as PodcastShow).feed
    }
}
