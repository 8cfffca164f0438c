package app.music.ui

/** The podcast settings, under the name the speed menu gives its holder. */
typealias PlayerViewModel = PodcastPreferences

/** The speeds the speed menu offers. */
object SpeedOptions {
    @JvmField val speeds: List<Float> = playbackSpeeds
}
