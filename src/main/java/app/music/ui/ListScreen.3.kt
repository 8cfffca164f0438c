package app.music.ui

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CardGiftcard
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.magicapps.music_vk.R
import java.util.Locale

@Composable
fun showAdFreePill(
    adFreeUntil: Long,
    offerPrice: Int?,
    onWatch: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val app = LocalContext.current
    // The active state wins over the offer, and when neither applies the pill draws nothing.
    when {
        adFreeUntil > 0L -> {
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(ColorTokens.chip)
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .testTag("ad-free-pill-active"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Rounded.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ColorTokens.highlight,
                )
                Spacer(Modifier.width(6.dp))
                // Clamp to 0, then round the remaining milliseconds up to whole seconds.
                val remaining = if (adFreeUntil >= 0L) adFreeUntil else 0L
                // adFreeUntil is read here as milliseconds left. Rounding up means 61001 ms gives
                // 62 s, so the pill shows "1:02", and 1 ms still shows "0:01" rather than "0:00".
                val total = (remaining + 999L) / 1000L
                val min = total / 60
                val sec = total % 60
                // Locale.ROOT keeps the digits and the colon format the same in every device
                // locale.
                Text(
                    app.getString(R.string.p_ad_free_active, String.format(Locale.ROOT, "%d:%02d", min, sec)),
                    color = ColorTokens.accent,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
        // Only the offer pill is clickable. It is shown only while no ad-free time is active.
        offerPrice != null -> {
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(ColorTokens.chip)
                    .clickable(onClick = onWatch)
                    .padding(horizontal = 12.dp, vertical = 6.dp)
                    .testTag("ad-free-pill-offer"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Rounded.CardGiftcard,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = ColorTokens.highlight,
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    app.getString(R.string.p_ad_free_offer_pill, offerPrice),
                    color = ColorTokens.accent,
                    fontSize = 13.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Returns an empty string when the child is not found or has no text, so callers never get null.
 */
fun readTrimmedString(element: jf.n_2, str: String): String {
    val text = findChildElement(element, str)?.O()
    return (text ?: "").trim()
}

@Composable
fun PlaylistChooserDialog(
    playlists: List<Playlist>,
    onSelect: (Playlist) -> Unit,
    onCreate: (String, (Playlist) -> Unit) -> Unit,
    onDismiss: () -> Unit,
    creating: Boolean,
) {
    val ctx = LocalContext.current
    val naming = remember { mutableStateOf(false) }
    // This is set as soon as Create is tapped, so both buttons disable before the caller flips
    // creating to true.
    val ackDismiss = remember { mutableStateOf(false) }
    // While busy, the naming dialog can't be dismissed or confirmed a second time.
    val dismissing = creating || ackDismiss.value
    // Clear the optimistic busy flag once the create request has finished.
    LaunchedEffect(creating) { if (!creating) ackDismiss.value = false }
    if (naming.value) {
        // This state is remembered inside the if, so the typed name resets each time the naming
        // dialog is reopened.
        val name = remember { mutableStateOf("") }
        // The trimmed name is what gets passed to onCreate. A name of only spaces keeps Create
        // disabled.
        val trimmed = name.value.trim()
        AlertDialog(
            onDismissRequest = { if (!dismissing) naming.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        ackDismiss.value = true
                        onCreate(trimmed, onSelect)
                    },
                    enabled = trimmed.isNotEmpty() && !dismissing,
                ) {
                    Text(ctx.getString(R.string.p_playlist_create))
                }
            },
            dismissButton = {
                TextButton(onClick = { naming.value = false }, enabled = !dismissing) {
                    Text(ctx.getString(android.R.string.cancel))
                }
            },
            title = { Text(ctx.getString(R.string.p_playlist_new), fontSize = 16.sp) },
            text = {
                TextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    singleLine = true,
                    label = { Text(ctx.getString(R.string.p_playlist_name_hint)) },
                )
            },
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorTokens.surface)
            .padding(bottom = 24.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 12.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                ctx.getString(R.string.p_playlist_choose),
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleLarge,
            )
            IconButton(onClick = onDismiss) {
                Icon(Icons.Rounded.Close, contentDescription = ctx.getString(android.R.string.cancel))
            }
        }
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The fixed key can't collide with a playlist key, because those always contain ":".
            item(key = "create") {
                TrackRow(
                    title = ctx.getString(R.string.p_playlist_new),
                    onClick = { naming.value = true },
                )
            }
            // account + ":" + kind must be unique across playlists. LazyColumn rejects duplicate
            // keys.
            items(playlists, key = { it.account + ":" + it.kind }) { pl ->
                TrackRow(
                    title = pl.title,
                    subtitle = if (pl.trackCount > 0) "${pl.trackCount}" else null,
                    leading = { CoverArt(pl.coverUri) },
                    onClick = { onSelect(pl) },
                )
            }
        }
    }
}

// Updates the row with the same id, or inserts it when none exists yet.
fun SQLiteDatabase.saveDownload(item: OfflineEntry) {
    // The keys must match the downloads column names, and item.key is stored as id.
    val cv = ContentValues()
    cv.put("id", item.key)
    cv.put("account", item.account)
    cv.put("source", item.sourceId)
    cv.put("title", item.title)
    cv.put("artist", item.artist)
    cv.put("state", item.state)
    cv.put("system_id", item.systemId)
    cv.put("bytes", item.bytes)
    cv.put("total", item.total)
    cv.put("problem", item.problem)
    // Update runs first. Insert happens only when no row has this id, and insertOrThrow raises an
    // SQLException if that insert fails.
    val n = update("downloads", cv, "id=?", arrayOf(item.key))
    if (n == 0) insertOrThrow("downloads", null, cv)
}
