package app.music.session

typealias AuthSession = app.api.AuthSession
/** The session store, under the name the sign-in and offline code use. */
typealias AnalyticsTracker = app.music.ui.VkSessionStore
