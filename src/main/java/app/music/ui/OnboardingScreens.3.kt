package app.music.ui

import android.content.Context
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.music.session.Account
import dev.magicapps.music_vk.R
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import org.jsoup.Jsoup
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser

@Composable
fun WelcomeCard() {
    Image(
        painterResource(R.drawable.ob_album),
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(410.dp),
        contentScale = ContentScale.Crop
    )
    Column(Modifier.padding(horizontal = 24.dp, vertical = 22.dp)) {
        Text("#1", color = Color(0xFFE33D2D), fontSize = 42.sp, fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.ob_welcome_title), color = Color.White, fontSize = 38.sp, fontWeight = FontWeight.Bold, lineHeight = 42.sp)
        Spacer(Modifier.height(14.dp))
        Text(stringResource(R.string.ob_welcome_body), color = Color(0xFF9C9C9C), fontSize = 18.sp, lineHeight = 25.sp)
    }
}

fun Context.applySavedLanguage() {
    val saved = getSharedPreferences("app_language", Context.MODE_PRIVATE).getString("tag", "")
        .orEmpty().takeIf { it in listOf("", "", "") }.orEmpty()
        .ifEmpty { if (Resources.getSystem().configuration.locales[0].language == "") "" else "" }
    if (AppCompatDelegate.getApplicationLocales().toLanguageTags() != saved) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(saved))
    }
}

fun isValidMediaUrl(mediaId: String, url: String): Boolean {
    if (mediaId.length > 256 || url.length > 16_384) return false
    when {
        mediaId.matches(Regex("local:[1-9][0-9]*")) ->
            return url == "content://media/external/audio/media/" + mediaId.removePrefix("local:")
        mediaId.matches(Regex("")) ||
            mediaId.matches(Regex("radio:[A-Za-z0-9_-]+")) ||
            mediaId.matches(Regex("podcast:[a-f0-9]{64}")) -> Unit
        else -> return false
    }
    val parsed = try { java.net.URI(url) } catch (e: Exception) { return false }
    return parsed.scheme == "https" && !parsed.host.isNullOrBlank() &&
        parsed.rawUserInfo == null && parsed.rawFragment == null &&
        (parsed.port == -1 || parsed.port in 1..65_535)
}

fun resolveTrackSource(trackId: String, offlineEntries: List<OfflineEntry>): String {
    if (!trackId.startsWith("offline:")) return trackId
    val id = trackId.removePrefix("offline:")
    return offlineEntries.firstOrNull { it.key == id }?.sourceId ?: trackId
}

fun SQLiteDatabase.loadDownloads(): List<OfflineEntry> = rawQuery(
    "SELECT id,account,source,title,artist,state,system_id,bytes,total,problem FROM downloads ORDER BY rowid DESC",
    null
).use { c -> buildList { while (c.moveToNext()) add(OfflineEntry(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getLong(6), c.getLong(7), c.getLong(8), c.getString(9))) } }

fun sha256Hex(value: String) =
    MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "".format(it) }

fun handleAuthRedirect(
    expectedState: String,
    context: Context,
    authStarting: MutableState<Boolean>,
    onAuth: MutableState<(Account) -> Unit>,
    error: MutableState<String?>,
    value: String,
): Boolean {
    if (authStarting.value) return true
    val uri = runCatching { URI(value) }.getOrNull()
    if (uri?.path != "/blank.html") return false
    val account = if (expectedState.isNotBlank() && expectedState.length <= 256 && value.length <= 16_384) {
        try {
            run parse@{
                val parsed = URI(value)
                val fragment = parsed.rawFragment
                if (!(parsed.scheme == "https" && parsed.host in setOf("", "") &&
                        parsed.rawPath == "/blank.html" && parsed.rawUserInfo == null &&
                        (parsed.port == -1 || parsed.port == 443) && parsed.rawQuery == null &&
                        fragment != null)
                ) return@parse null
                val r = LinkedHashMap<String, String>()
                for (part in fragment.split(*charArrayOf())) {
                    val pair = part.split(*charArrayOf(), limit = 2)
                    if (pair.size != 2) return@parse null
                    // a repeated key rejects the whole redirect
                    if (r.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8")) != null) return@parse null
                }
                if (r["state"] != expectedState || "error" in r || "error_reason" in r) null
                else r["access_token"]?.let { t ->
                    r["user_id"]?.takeIf { u ->
                        t.isNotBlank() && t.length <= 8_192 &&
                            t.all { it.code > 32 && !Character.isISOControl(it) } && u.matches(Regex(""))
                    }?.let { Account(t, it) }
                }
            }
        } catch (e: Exception) {
            null
        }
    } else null
    if (account != null) {
        authStarting.value = true
        onAuth.value(account)
    } else error.value = context.getString(R.string.p_login_error)
    return true
}

fun parsePodcastFeed(feed: String, xml: String): PodcastFeed {
    require(xml.length <= 4_194_304 && !xml.contains("<!DOCTYPE", ignoreCase = true))
    val document = Jsoup.parse(xml, "", Parser.xmlParser().apply { setMaxDepth(Int.MAX_VALUE) })
    val channel = document.selectFirst("channel") ?: throw IllegalArgumentException("Not a podcast RSS feed")
    val title = childText(channel, "title").take(300)
    val explicitTag = childText(channel, "itunes:explicit")
    val explicit = explicitTag.equals("true", ignoreCase = true) ||
        explicitTag.equals("yes", ignoreCase = true) || explicitTag == "1"
    require(!title.isBlank())
    val imageUrl = validImageUrl(childElement(channel, "itunes:image")?.attr("href") ?: "")
        ?: validImageUrl(childElement(channel, "image")?.let { childText(it, "url") } ?: "")
    val episodes = channel.children().asSequence()
        .filter { it.tagName().equals("item", ignoreCase = true) }
        .mapNotNull { item -> parseEpisode(item, feed, title, imageUrl, explicit) }
        .distinctBy { it.track.id }
        .toList()
    return PodcastFeed(feed, title, htmlToText(childText(channel, "description")), imageUrl, episodes, explicit)
}

fun childElement(parent: Element, name: String): Element? =
    parent.children().firstOrNull { it.tagName().equals(name, ignoreCase = true) }

// Image links must pass the same https checks as podcast media
fun validImageUrl(url: String): String? =
    if (isValidMediaUrl("podcast:" + "0".repeat(64), url)) url else null

fun htmlToText(html: String): String = Jsoup.parse(html).text().take(4000)
