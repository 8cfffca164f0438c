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
