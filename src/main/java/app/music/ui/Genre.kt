package app.music.ui

/** Genres of the radio catalogue, in the order their labels are listed. */
enum class Genre { POP, DANCE, ROCK, NEWS, TALK, CHILL, JAZZ, HIPHOP }
