// Obfuscated names of OkHttp (Request.Builder, Call, Response, ResponseBody), as the decompiled code spells them.
package app.ui.home

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/** Request.Builder(); the int is R8's constructor marker. */
@Suppress("UNUSED_PARAMETER")
fun r_2(marker: Int): Request.Builder = Request.Builder()
fun Request.Builder.w(url: String): Request.Builder = url(url)
fun Request.Builder.s(name: String, value: String): Request.Builder = header(name, value)
fun Request.Builder.k(): Request = build()
fun OkHttpClient.b(request: Request): Call = newCall(request)
fun Call.e(): Response = execute()
fun Response.b(): Boolean = isSuccessful
val Response.h: ResponseBody? get() = body
fun ResponseBody.I() = source()
fun okio.BufferedSource.L() = inputStream()
fun ResponseBody.f(): String = string()

/**
 * When the system property [property] names a host:port (tests aim it at stubs.StubServer), each request goes
 * there instead, with its own host as the first path segment; unset, requests go where their URL says.
 */
fun OkHttpClient.Builder.hostSetting(property: String): OkHttpClient.Builder = addInterceptor { chain ->
    val url = chain.request().url
    val address = System.getProperty(property) ?: return@addInterceptor chain.proceed(chain.request())
    val local = url.newBuilder().host(address.substringBeforeLast(':')).port(address.substringAfterLast(':').toInt())
        .encodedPath("/" + url.host + url.encodedPath).build()
    chain.proceed(chain.request().newBuilder().url(local).build())
}

/** Request.Builder() under its other decompiled name. */
@Suppress("UNUSED_PARAMETER")
fun RequestBuilder(marker: Int): Request.Builder = Request.Builder()
