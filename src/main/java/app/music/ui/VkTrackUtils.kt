/*
 * Renders VK track lists and offline-download state in Compose, and converts VK API JSON into
 * Track lists. The composables take track and download data as arguments and report every user
 * action through callbacks. showVkPlaylistScreen keeps only UI-local toggles: whether the download
 * section is open, the subtitle mode and a pending removal. It reuses showDownloadStatus and
 * resolveArtistName for each download row. parseVkTracks turns a response body into de-duplicated
 * tracks or throws, isVkUrl limits links to VK hosts, and buildTrackSelection merges several track
 * sources into one list with the index of the chosen track.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import palette.ArtworkPalette
import dev.magicapps.music_vk.R
import glyphs.CancelGlyph
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import menu.MenuRow
import vectors.RemoveGlyph
import java.io.IOException
import java.net.URI
import java.util.Locale

/**
 * Holds no state of its own; each function works from its arguments, composition locals and the
 * shared palette constants.
 */
object VkTrackUtils {
    @Composable
    fun showDownloadStatus(item: DownloadItem) {
        // Maps the state string to a label, and for FAILED also maps the problem string. Any
        // unlisted state falls to the queued label, STORAGE and SIZE share one storage message,
        // and an unlisted problem gets the generic failure text.
        val status = LocalContext.current.getString(when (item.state) {
            "RUNNING" -> R.string.p_offline_running
            "PAUSED" -> R.string.p_offline_waiting
            "COMPLETE" -> R.string.p_offline_saved
            "VERIFYING" -> R.string.p_offline_checking
            "DELETING" -> R.string.p_offline_removing
            "FAILED" -> when (item.problem) {
                "STORAGE", "SIZE" -> R.string.p_offline_storage_error
                "MISSING" -> R.string.p_offline_missing
                "FORMAT" -> R.string.p_offline_format_error
                else -> R.string.p_offline_failed
            }
            else -> R.string.p_offline_queued
        })
        // Failures use the theme's error colour; every other state uses the palette accent.
        val statusColor = if (item.state == "FAILED") MaterialTheme.colorScheme.error else Color(GradientPalette.accentColor9.toULong())

        Text(
            text = status,
            modifier = Modifier
                .padding(
                    start = 62.dp,
                    end = 22.dp
                ),
            color = statusColor,
            style = MaterialTheme.typography.bodySmall
        )
        // The bar depends only on isActive, not on state, so an item whose isActive is false shows
        // just the label whatever its state string says.
        if (item.isActive) {
            val total = item.total
            if (total > 0) {
                // Determinate progress is bytes over total, clamped to 0..1. For example, 512 of
                // 2048 bytes gives 0.25, and a byte count above total still shows a full bar
                // rather than overflowing it.
                val progress = ((item.bytes.toFloat() / total).coerceIn(0f, 1f))
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            start = 62.dp,
                            top = 6.dp,
                            end = 22.dp
                        ),
                    color = Color(GradientPalette.accentColor4.toULong()),
                    trackColor = Color(GradientPalette.accentColor2.toULong())
                )
            } else {
                // With a zero or negative total the indeterminate form is used, so nothing is
                // divided by zero.
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(
                            start = 62.dp,
                            top = 6.dp,
                            end = 22.dp
                        ),
                    color = Color(GradientPalette.accentColor4.toULong()),
                    trackColor = Color(GradientPalette.accentColor2.toULong())
                )
            }
        }
    }

    /**
     * Shows one action row chosen from the download state; canMutate and isRemovingThisDownload
     * only gate the rows that start or cancel work.
     */
    @Composable
    fun showDownloadActions(
        item: DownloadItem?,
        canMutate: Boolean,
        isRemovingThisDownload: Boolean,
        onSave: () -> Unit,
        onCancel: () -> Unit,
        onOpen: () -> Unit,
        palette: ArtworkPalette
    ) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
        ) {
            // Branch order matters: a COMPLETE item gets the remove row even if isActive is still
            // set, a FAILED or inactive item gets the retry or save row, and a null item falls
            // through to save.
            when {
                // This row passes no enabled flag, so it stays tappable regardless of canMutate
                // and isRemovingThisDownload; removal reuses onCancel.
                item?.state == "COMPLETE" -> MenuRow(
                    icon = RemoveGlyph.create(),
                    title = context.getString(R.string.p_offline_remove_download),
                    iconTint = palette.accent,
                    color = palette.accent,
                    onClick = onCancel
                )
                item != null && item.isActive -> {
                    // The trailing percentage truncates, so 1023 of 1024 bytes gives 99.9 and
                    // shows 99%. With no positive total, no percentage is shown.
                    MenuRow(
                        icon = CancelGlyph.create(),
                        title = context.getString(R.string.p_offline_cancel),
                        trailing = if (item.total > 0) {
                            "${(item.bytes.toFloat() / item.total.toFloat() * 100f).toInt()}%"
                        } else null,
                        iconTint = palette.accent,
                        color = palette.accent,
                        enabled = !isRemovingThisDownload,
                        onClick = onCancel
                    )
                    // The status label and progress bar are drawn under the cancel row only in
                    // this active branch.
                    showDownloadStatus(item)
                }
                else -> MenuRow(
                    icon = android.support.v4.media.session.b_2.n(),
                    title = context.getString(
                        if (item?.state == "FAILED") R.string.p_offline_retry
                        else R.string.p_offline_save
                    ),
                    iconTint = palette.accent,
                    color = palette.accent,
                    enabled = canMutate && !isRemovingThisDownload,
                    onClick = onSave
                )
            }
        }
    }

    /**
     * Builds the whole screen as one LazyColumn in a fixed order: header, optional message,
     * loading bar, playlists, tracks, the downloads toggle and, when open, the download rows.
     */
    @Composable
    fun showVkPlaylistScreen(
        tracks: ArrayList<Track>,
        downloads: ArrayList<DownloadItem>,
        isLoading: Boolean,
        message: String?,
        title: String,
        subtitle: String?,
        isSignedIn: Boolean,
        canDownload: Boolean,
        onPlay: (Track) -> Unit,
        onRemove: (DownloadItem) -> Unit,
        onRetry: (DownloadItem) -> Unit,
        onMenu: (Track) -> Unit,
        favourites: Set<String>,
        onFavourite: (Track) -> Unit,
        onBack: () -> Unit,
        onSignIn: () -> Unit,
        playlists: List<Track>,
        onPlaylist: (Track) -> Unit,
        showPlayerFab: Boolean
    ) {
        val context = LocalContext.current
        // Saved across recreation, so the download section keeps its open or closed state after
        // rotation.
        var showDownloads by rememberSaveable { mutableStateOf(false) }
        // Subtitle mode for download rows, 0 to 2. It is shared by all rows and read by
        // resolveArtistName.
        val groupMode: MutableIntState = rememberSaveable { mutableIntStateOf(0) }
        // Keyed on playlists.isEmpty(), so it is recomputed only when the list turns empty or
        // non-empty; in effect it mirrors whether any playlists exist.
        val showPlaylists by rememberSaveable(playlists.isEmpty()) { mutableStateOf(playlists.isNotEmpty()) }
        // Plain remember, so an open confirmation dialog is not restored after the activity is
        // recreated.
        var pendingRemoval by remember { mutableStateOf<DownloadItem?>(null) }

        // Copied into a local val so the dialog lambdas hold a non-null item while the state
        // itself may be cleared.
        val removal = pendingRemoval
        if (removal != null) {
            // Confirming calls onRemove before clearing the state. Dismissing or cancelling only
            // clears it, so nothing is removed without confirmation.
            AlertDialog(
                onDismissRequest = { pendingRemoval = null },
                confirmButton = {
                    TextButton(onClick = {
                        onRemove(removal)
                        pendingRemoval = null
                    }) {
                        Text(text = context.getString(R.string.p_offline_remove_download))
                    }
                },
                dismissButton = {
                    TextButton(onClick = { pendingRemoval = null }) {
                        Text(text = context.getString(R.string.p_offline_cancel))
                    }
                },
                title = { Text(text = context.getString(R.string.p_offline_remove_download)) },
                text = { Text(text = removal.title) }
            )
        }

        // The bottom padding adds LocalBottomInset.current to the 20 dp margin, so the last rows
        // can scroll above that inset.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(GradientPalette.backgroundColor.toULong()), RectangleShape)
                .statusBarsPadding(),
            contentPadding = PaddingValues(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = LocalBottomInset.current + 20.dp
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item {
                // The whole header block, title and subtitle, acts as the back control.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clickable(onClick = onBack)
                ) {
                    Text(text = title, style = MaterialTheme.typography.titleLarge)
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            color = Color(GradientPalette.accentColor9.toULong()),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

            if (message != null) {
                item {
                    // The message triggers onSignIn only while isSignedIn is false; once the user
                    // is signed in it is plain text.
                    Text(
                        text = message,
                        modifier = Modifier.clickable(enabled = !isSignedIn, onClick = onSignIn),
                        color = MaterialTheme.colorScheme.error
                    )
                }
            }

            if (isLoading) {
                item {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth(1f),
                        color = Color(GradientPalette.accentColor4.toULong()),
                        trackColor = Color(GradientPalette.accentColor2.toULong())
                    )
                }
            }

            if (showPlaylists) {
                // Each playlist appears as a tappable title that hands its Track to onPlaylist.
                items(playlists) { playlist ->
                    Text(
                        text = playlist.title,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .clickable { onPlaylist(playlist) }
                    )
                }
            }

            items(tracks) { track ->
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onPlay(track) }
                    ) {
                        Text(text = track.title, style = MaterialTheme.typography.bodyLarge)
                        Text(
                            text = track.artist,
                            color = Color(GradientPalette.accentColor9.toULong()),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // The checked state comes only from favourites. The new value is ignored, so
                    // onFavourite must update that set for the box to change.
                    Checkbox(
                        checked = track.id in favourites,
                        onCheckedChange = { onFavourite(track) }
                    )
                    // Despite the save label, this button calls onMenu, and it is disabled when
                    // canDownload is false.
                    TextButton(onClick = { onMenu(track) }, enabled = canDownload) {
                        Text(text = context.getString(R.string.p_offline_save))
                    }
                }
            }

            item {
                // Toggles the download section; its rows are added to the list only while it is
                // open.
                TextButton(onClick = { showDownloads = !showDownloads }) {
                    Text(text = context.getString(R.string.p_offline_saved))
                }
            }

            if (showDownloads) {
                items(downloads) { download ->
                    Row(
                        modifier = Modifier.fillMaxWidth(1f),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = download.title, style = MaterialTheme.typography.bodyLarge)
                            // Tapping the subtitle cycles between no label, artist and album
                            Text(
                                text = resolveArtistName(tracks, groupMode, context, download),
                                modifier = Modifier.clickable {
                                    // The mode wraps from 2 back to 0, since (2 + 1) % 3 = 0.
                                    // Every row reads the same groupMode, so one tap changes the
                                    // subtitle of all rows.
                                    groupMode.intValue = (groupMode.intValue + 1) % 3
                                },
                                color = Color(GradientPalette.accentColor9.toULong()),
                                style = MaterialTheme.typography.bodySmall
                            )
                            showDownloadStatus(download)
                        }
                        // Retry is offered only for FAILED downloads.
                        if (download.state == "FAILED") {
                            TextButton(onClick = { onRetry(download) }) {
                                Text(text = context.getString(R.string.p_offline_retry))
                            }
                        }
                        // Removal goes through pendingRemoval and the dialog above rather than
                        // calling onRemove directly.
                        TextButton(onClick = { pendingRemoval = download }) {
                            Text(text = context.getString(R.string.p_offline_remove_download))
                        }
                    }
                }
            }
        }
    }

    /**
     * Mode 1 returns the artist, or the unknown-artist string when the artist is blank. Mode 2
     * looks for the track whose id is "offline:" plus the download key and uses its non-blank
     * album, falling back to the download title. Mode 0 or any other value gives an empty string.
     */
    fun resolveArtistName(
        tracks: ArrayList<Track>,
        groupMode: MutableIntState,
        context: Context,
        download: DownloadItem
    ): String {
        return when (groupMode.intValue) {
            1 -> download.artist.ifBlank { context.getString(R.string.p_unknown_artist) }
            // A download with key abc matches only a track with id offline:abc; ids of the
            // vk:owner:id form built by parseVkTracks never match here.
            2 -> tracks.firstOrNull { it.id == "offline:${download.key}" }?.album
                ?.takeIf { it.isNotBlank() } ?: download.title
            else -> ""
        }
    }

    /**
     * Turns a VK API response body into at most 100 tracks. It throws when the body carries an
     * error object or lacks response.items.
     */
    fun parseVkTracks(body: String): ArrayList<Track> {
        try {
            val root = Json.parseToJsonElement(body).jsonObject
            val error = root["error"]
            if (error != null) {
                // A missing error_code becomes 0 and so lands in OTHER.
                val code = error.jsonObject["error_code"]?.jsonPrimitive?.long ?: 0L
                val kind = when (code) {
                    5L -> VkErrorKind.EXPIRED
                    15L, 201L, 203L -> VkErrorKind.DENIED
                    1L, 6L, 9L, 10L, 29L -> VkErrorKind.TEMPORARY
                    else -> VkErrorKind.OTHER
                }
                // Every kind throws, so a body with an error never reaches the item parsing below.
                when (kind) {
                    VkErrorKind.EXPIRED -> throw VkSessionExpiredException("Сессия ВК истекла. Войдите снова.")
                    VkErrorKind.DENIED -> throw VkAccessDeniedException("ВК не предоставил доступ к этой музыке")
                    VkErrorKind.TEMPORARY -> throw VkUnavailableException("ВК временно недоступен")
                    VkErrorKind.OTHER -> throw IOException("ВК не предоставил доступ к музыке")
                }
            }
            // The 100-item cap is applied before items without a URL are dropped, so fewer than
            // 100 tracks can come back even when the response holds more.
            val response = root["response"]?.jsonObject?.get("items")?.jsonArray?.take(100)
                ?: throw IOException("Не удалось прочитать музыку ВК")
            // mapNotNullTo drops skipped items, then distinctBy keeps the first track for each id,
            // so repeated entries collapse.
            return response.mapNotNullTo(ArrayList()) { item ->
                val track = item.jsonObject
                val playUrl = track["url"]?.jsonPrimitive?.contentOrNull
                    .orEmpty()
                    .trim()
                // Items with a missing or blank url are skipped rather than failing the parse.
                if (playUrl.isEmpty()) return@mapNotNullTo null
                val album = track["album"]?.jsonObject
                // getValue and long throw when owner_id or id is absent or not a number. That
                // lands in the generic catch, so one such item fails the whole call. For example,
                // owner 7 and id 42 give vk:7:42.
                val id = "vk:${track.getValue("owner_id").jsonPrimitive.long}:${track.getValue("id").jsonPrimitive.long}"

                // The arguments are positional: id, cleaned title, cleaned artist, play URL, the
                // first https thumbnail in size order from photo_1200 down to photo_68 (null when
                // none qualifies), and the cleaned album title, which is null when blank.
                Track(
                    id,
                    TrackText.clean(track["title"]?.jsonPrimitive?.contentOrNull.orEmpty()),
                    TrackText.clean(track["artist"]?.jsonPrimitive?.contentOrNull.orEmpty()),
                    playUrl,
                    album?.get("thumb")?.jsonObject?.let { thumb ->
                        listOf("photo_1200", "photo_600", "photo_300", "photo_270", "photo_135", "photo_68")
                            .asSequence()
                            .map { size -> thumb[size]?.jsonPrimitive?.contentOrNull.orEmpty() }
                            .firstOrNull { it.startsWith("https://") }
                    },
                    album?.get("title")?.jsonPrimitive?.contentOrNull
                        ?.takeIf { it.isNotBlank() }
                        ?.let(TrackText::clean)
                )
            }.distinctBy { it.id }.toCollection(ArrayList())
        } catch (e: IOException) {
            // IOExceptions thrown above pass through unchanged. Any other failure, such as
            // malformed JSON or a missing field, is replaced by a generic IOException.
            throw e
        } catch (e: Exception) {
            throw IOException("Не удалось прочитать музыку ВК")
        }
    }

    /**
     * Accepts only https URLs with no user info, on the default port or 443, whose host is vk.com,
     * vk.ru or a subdomain of either.
     */
    fun isVkUrl(value: String): Boolean {
        try {
            val uri = URI(value)
            val host = (uri.host ?: "").lowercase(Locale.ROOT)
            if (uri.scheme == "https" && uri.rawUserInfo == null && (uri.port == -1 || uri.port == 443)) {
                // The leading dot in the suffix checks keeps hosts like notvk.com out while
                // m.vk.com passes. Because the host is lowercased first, VK.COM also matches.
                return host == "vk.com" || host.endsWith(".vk.com") || host == "vk.ru" || host.endsWith(".vk.ru")
            }
        } catch (e: Exception) {
        }
        // Reached for other schemes, ports or user info, and after URI throws on a malformed
        // string.
        return false
    }

    /**
     * Merges popular, search and saved VK tracks in that order, keeping the first copy of each id,
     * and returns the list with the selected track's position.
     */
    fun buildTrackSelection(
        selected: Track,
        popularTracks: List<Track>,
        searchTracks: List<Track>,
        savedVkTracks: List<Track>
    ): TrackSearchResult {
        val list = (popularTracks + searchTracks + savedVkTracks).distinctBy { it.id }
        // indexOfFirst gives -1 when the selected id is in none of the lists, and that -1 is
        // passed on unchanged in the result.
        val idx = list.indexOfFirst { it.id == selected.id }
        return TrackSearchResult(list, idx)
    }
}
