package app.music.ui

/** Categories of the podcast catalogue, in the order their names are listed. */
enum class PodcastCategory { COMEDY, SCIENCE, STORIES, LIFESTYLE, TECHNOLOGY, NEWS, HISTORY, BUSINESS, CULTURE, TRUE_CRIME }
