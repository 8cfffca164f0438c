package app.music.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.material.icons.rounded.MusicNote
import androidx.compose.material.icons.rounded.Radio
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import dev.magicapps.music_vk.R
import java.io.File
import java.util.LinkedHashMap
import java.util.regex.Pattern

@Composable
fun showTextPair(titleRes: Int, first: String, second: String) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 54.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(titleRes),
            contentDescription = null,
            modifier = Modifier
                .height(260.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.Fit,
        )
        Spacer(Modifier.height(30.dp))
        Text(
            first,
            color = Color.White,
            fontSize = 38.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 42.sp,
        )
        Spacer(Modifier.height(20.dp))
        Text(
            second,
            color = TextSecondary,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            lineHeight = 25.sp,
        )
    }
}

/**
 * Builds the file for a cache key in root: ".part" when partial is true, otherwise ".audio". Any
 * rejected input throws IllegalArgumentException.
 */
fun audioFileFor(root: File, key: String, partial: Boolean): File {
    // matches() tests the whole string, so the key must be exactly 64 lowercase hex characters.
    // That leaves no room for separators, dots or uppercase.
    require(Pattern.compile("[a-f0-9]{64}").matcher(key).matches())
    val file =
        File(root, key + if (partial) ".part" else ".audio").absoluteFile
    // The resolved file must sit directly inside root under its own name.
    require(file.canonicalFile.parentFile == root.canonicalFile)
    // Rejects a path whose canonical form has a different name, such as one that resolves through
    // a link to another file.
    require(file.canonicalFile.name == file.name)
    return file
}

@Composable
fun trackSourceLabel(track: StreamTrack, modifier: Modifier) {
    // Radio is recognised only by the "radio:" id prefix. A station logo is drawn only when the
    // artwork is an https URL.
    val isRadio = track.id.startsWith("radio:")
    val hasStation = isRadio && track.artwork?.startsWith("https://") == true
    // Picks the tile's gradient: FREQUENCY for radio, PULSE otherwise.
    val icon =
        if (isRadio) VisualizerMode.FREQUENCY else VisualizerMode.PULSE
    Box(
        modifier
            .clip(RoundedCornerShape(16.dp))
            .background(Brush.linearGradient(visualizerGradient(icon))),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is drawn first, so any artwork drawn after it in the Box covers it.
        Icon(
            if (isRadio) Icons.Rounded.Radio else Icons.Rounded.MusicNote,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = TextPrimary.copy(alpha = 0.65f),
        )
        if (hasStation) {
            // Blurred copy fills the tile, the sharp logo sits on top of it.
            AsyncImage(
                model = track.artwork,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .blur(22.dp)
                    .alpha(0.55f),
                contentScale = ContentScale.Crop,
            )
            AsyncImage(
                model = track.artwork,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(6.dp),
                contentScale = ContentScale.Fit,
            )
        } else {
            AsyncImage(
                model = track.artwork,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Returns one ResolvedPlaylistTrack per entry of allTracks, in the same order. If ids repeat in
 * any input list, associateBy keeps the last track with that id.
 */
fun mergeTrackLists(
    allTracks: List<PlaylistTrack>,
    localTracks: List<StreamTrack>,
    cachedVk: ArrayList<StreamTrack>,
    vkIdLookup: LinkedHashMap<String, String>,
    onlineTracks: List<StreamTrack>,
): ArrayList<ResolvedPlaylistTrack> {
    val localById = localTracks.associateBy { it.id }
    val cachedById = cachedVk.associateBy { it.id }
    // Online tracks that fail isValidMediaUrl are dropped before indexing, so they can never be
    // returned as the online fallback.
    val onlineById = onlineTracks
        .filter { isValidMediaUrl(it.id, it.url) }
        .associateBy { it.id }
    return allTracks.mapTo(ArrayList(allTracks.size)) { entry ->
        val matched = when {
            // A "local:" id is looked up directly. Ids with any other prefix never match locally
            // and can only resolve online.
            entry.sourceId.startsWith("local:") -> localById[entry.sourceId]
            // A "vk:" source id is first mapped through vkIdLookup to a cached id. If there is no
            // mapping, the entry has no match.
            entry.sourceId.startsWith("vk:") ->
                vkIdLookup[entry.sourceId]?.let(cachedById::get)
            else -> null
        }
        // The online track is only looked up when nothing local or cached matched.
        ResolvedPlaylistTrack(entry, matched, if (matched == null) onlineById[entry.sourceId] else null)
    }
}

@Composable
fun TrackRow(
    track: StreamTrack,
    isSelected: Boolean,
    isPlaying: Boolean,
    showArtwork: Boolean = true,
    showDuration: Boolean = false,
    onPrimary: (() -> Unit)? = null,
    onSecondary: (() -> Unit)? = null,
    available: Boolean = isValidMediaUrl(track.id, track.url),
    trailing: @Composable RowScope.() -> Unit = {},
    onClick: () -> Unit,
) {
    val ctx = LocalContext.current
    val playingText = ctx.getString(R.string.p_now_playing)

    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (isPlaying) HighlightBackground else Color.Transparent)
            .semantics { if (isPlaying) stateDescription = playingText }
            .clickable(enabled = isSelected, onClick = onClick)
            .padding(
                horizontal = 4.dp,
                vertical = 6.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        trackSourceLabel(track, Modifier.size(if (showArtwork) 48.dp else 64.dp))
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                track.title,
                color = if (isPlaying) HighlightText else TextPrimary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                track.artist,
                color = TextSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
            if (isPlaying) {
                Text(
                    playingText,
                    color = TextSecondary,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            if (!available) {
                Text(
                    ctx.getString(R.string.p_unavailable),
                    color = TextSecondary,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
        if (onPrimary != null) {
            IconButton(onClick = onPrimary, modifier = Modifier.size(48.dp)) {
                // showDuration only chooses between the Check and Add icons here.
                Icon(
                    if (showDuration) Icons.Rounded.Check else Icons.Rounded.Add,
                    contentDescription = null,
                )
            }
        }
        trailing()
        if (onSecondary != null) {
            IconButton(onClick = onSecondary, modifier = Modifier.size(48.dp), enabled = isSelected) {
                Icon(Icons.Rounded.MoreVert, contentDescription = null)
            }
        }
    }
}

/**
 * A null left account never matches. Otherwise both key and id must be equal.
 */
fun sameKeyPair(left: Account?, right: Account): Boolean {
    if (left == null) return false
    return left.key == right.key && left.id == right.id
}
