package app.api

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/** The VK API's base URL and the HTTP client that calls it. */
class AuthSession(val baseUrl: HttpUrl, val httpClient: OkHttpClient) {
    val client: OkHttpClient get() = httpClient
}
