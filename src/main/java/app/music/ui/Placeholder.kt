package app.music.ui

/** The value type of the [Placeholders] composition local; the code only casts to it. */
class Placeholder
