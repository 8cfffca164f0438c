package ads.pacing

/** How the first session may show an ad; the label is the config's and the custom data's name. */
enum class FirstSessionMode(val label: String) {
    NONE("none"),
    HOME_ARRIVAL("home_arrival"),
    AFTER_FIRST_SONG("after_first_song"),
    AB("ab"),
}
