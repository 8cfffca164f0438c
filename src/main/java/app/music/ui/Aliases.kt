package app.music.ui

/** Other names the code gives classes that stand elsewhere under their full name. */
typealias ListEntry = ResolvedPlaylistTrack
typealias GradientStyle = VisualizerMode
typealias IntentLambda32 = ContentLambda
typealias ClickAction = () -> Unit

/** What a screen callback hands on: a track, a session, a playlist. */
typealias Task = Any?

/** The offline download whose action label TextLabelContent2 shows: an offline entry. */
typealias OfflineDownload = OfflineEntry
