package app.music.ui

/** A section callback bound to its section (kind 2: the local music section), as `app.playlist.g1_2` names it. */
typealias BoundAction = TabSelectAction
