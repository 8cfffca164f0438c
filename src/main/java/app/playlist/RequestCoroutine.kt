/*
 * Does one of two unrelated jobs, picked by caseId and set by which constructor ran. The Store
 * constructor sets caseId 0, which starts two pointer-handling coroutines in the given scope. The
 * account constructor sets caseId 1, which posts a form request, reads the reply under a size cap
 * and returns the parsed tracks. Invoke casts first, second and third according to caseId.
 */
package app.playlist

import app.action.Store
import app.gestures.PointerTask
import app.music.session.AuthSession
import app.music.ui.VkAccount
import app.music.ui.VkTrackUtils
import app.text.SelectionController
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.Request

/**
 * The largest reply accepted, in bytes (2 MiB).
 */
private const val VK_RESPONSE_MAX_BYTES = 2097152

// caseId 0 starts the pointer handlers, caseId 1 loads tracks from VK
internal class RequestCoroutine private constructor(
	private val caseId: Int,
	private val action: VkAccount?,
	private val first: Any?,
	private val second: Any?,
	private val third: Any?
) : suspend (CoroutineScope) -> Any? {

	constructor(store: Store, source: Source, selection: SelectionController) : this(0, null, store, source, selection)

	constructor(action: VkAccount, client: AuthSession, url: String, params: Map<String, String>) : this(1, action, client, url, params)

	/**
	 * These casts hold only because each constructor pairs its caseId with matching argument
	 * types.
	 */
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(scope: CoroutineScope): Any? {
		if (caseId == 0) {
			val store = first as Store
			val source = second as Source
			// UNDISPATCHED runs each child on the current thread up to its first suspension, so
			// both start, in this order, before Unit is returned.
			scope.launch(start = CoroutineStart.UNDISPATCHED, block = LoadCoroutine(store, source, 0))
			scope.launch(start = CoroutineStart.UNDISPATCHED, block = PointerTask(store, third as SelectionController, 15))
			return Unit
		}
		val client = first as AuthSession
		val url = second as String
		val params = third as Map<String, String>
		val builder = FormBody.Builder()
		// Non-null here, because only the account constructor sets caseId 1.
		builder.add("access_token", action!!.accessToken)
		builder.add("count", "100")
		builder.add("offset", 0.toString())
		builder.add("v", "5.89")
		// Caller params come after the fixed fields, and FormBody.Builder appends, so a repeated
		// key is sent twice rather than replaced.
		params.forEach { (k, v) -> builder.add(k, v) }
		val body = builder.build()
		val baseUrl = client.baseUrl
		// resolve gives null when url cannot form a valid address against baseUrl.
		val httpUrl = baseUrl.resolve(url) ?: throw IOException("Неверный адрес ВК")
		val request = Request.Builder().url(httpUrl).post(body).header("User-Agent", "VKAndroidApp/5.40-3904").build()
		val resp = client.httpClient.newCall(request).execute()
		// use closes the response on every path, including the throws below.
		resp.use {
			if (!resp.isSuccessful) throw IOException("ВК временно недоступен")
			val respBody = resp.body ?: throw IOException("Пустой ответ ВК")
			val bytes = respBody.byteStream().use { stream ->
				val out = ByteArrayOutputStream()
				val buf = ByteArray(8192)
				var n: Int
				while (stream.read(buf).also { n = it } >= 0) {
					// The check runs before writing, so the buffer never passes the cap. With
					// 2,090,000 bytes held and an 8192-byte read, the total of 2,098,192 is over
					// the cap, so it throws.
					if (out.size() + n > VK_RESPONSE_MAX_BYTES) throw IOException("Ответ ВК слишком большой")
					out.write(buf, 0, n)
				}
				out.toByteArray()
			}
			return VkTrackUtils.parseVkTracks(String(bytes, Charsets.UTF_8))
		}
	}
}
