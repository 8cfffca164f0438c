package app.music.session

/** A signed-in VK account: its access token and user id. */
data class Account(val token: String, val userId: String) {
    val accessToken: String get() = token
    val id: String get() = userId
}
