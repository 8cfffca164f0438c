/*
 * Holds the shared pieces of the playlist pages. These are colour aliases over GradientPalette and
 * BrandColors, small composables (a numbered header row, a full-width button, a name dialog and a
 * cover), two row variants over ListScreen.TrackRow, and extension properties that read a
 * ResolvedPlaylistTrack the way the page expects. Each colour is a getter, so it reads the palette
 * on every access. A resolved track shows its playableTrack first, then its redownloadTrack, and
 * otherwise a bare track built from its stored row; cached and unavailableReason are derived from
 * the same two fields.
 */
package app.music.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.music.ui.ListScreen.ArtworkCollage

/** The playlist pages' colours, from the app palette. */
val Ink: Color get() = GradientPalette.accentColor0.asColor
val Ink2: Color get() = GradientPalette.accentColor1.asColor
/**
 * AccentMint and HighlightText both read GradientPalette.Accent, and ButtonText and TextPrimary
 * both read TextPrimary, so changing one palette entry moves both names.
 */
val AccentMint: Color get() = GradientPalette.Accent
val ButtonText: Color get() = GradientPalette.TextPrimary
val TextMuted: Color get() = BrandColors.textMuted
val TextSecondary: Color get() = GradientPalette.TextSecondary
val TextPrimary: Color get() = GradientPalette.TextPrimary
val Rose: Color get() = GradientPalette.accentColor4.asColor
val HighlightBackground: Color get() = GradientPalette.accentColor3.asColor
val HighlightText: Color get() = GradientPalette.Accent
/**
 * chipShape is built once, when the file is first loaded, unlike the colour getters around it.
 */
val chipShape = RoundedCornerShape(16.dp)
fun visualizerGradient(style: VisualizerMode): List<Color> = GradientPalette.gradientColors(style)

/**
 * Only the two text colours and the focused border colour are overridden; every other field colour
 * keeps the Material default.
 */
@Composable
fun textFieldColors() = OutlinedTextFieldDefaults.colors(focusedTextColor = ButtonText, unfocusedTextColor = ButtonText, focusedBorderColor = AccentMint)

/** A numbered header row: title and subtitle, accented for page headers; tapping runs onClick when given. */
@Composable
fun InfoRow(index: Int, title: String, subtitle: String, accent: Boolean, onClick: (() -> Unit)? = null) {
    // The clickable modifier is added only when onClick is given, so rows without it get no ripple
    // and no click semantics; the padding is vertical only.
    Row(Modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).padding(vertical = 6.dp)) {
        // The index is drawn only on non-accent rows. For example, InfoRow(3, title, subtitle,
        // accent = true) shows its title and subtitle but no "3".
        if (!accent) Text("$index", color = TextMuted, modifier = Modifier.padding(end = 12.dp))
        Column {
            // Accent rows get 26sp title text in ButtonText with an AccentMint subtitle; other
            // rows get 16sp TextSecondary text with a TextMuted subtitle.
            Text(title, color = if (accent) ButtonText else TextSecondary, fontSize = if (accent) 26.sp else 16.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = if (accent) AccentMint else TextMuted, fontSize = 13.sp)
        }
    }
}

@Composable
fun PrimaryButton(text: String, tag: String, onClick: () -> Unit) {
    // The test tag lets UI tests find the button; the shape is the shared chipShape, and the fill
    // is AccentMint.
    Button(onClick, Modifier.fillMaxWidth().testTag(tag), shape = chipShape, colors = ButtonDefaults.buttonColors(containerColor = AccentMint)) {
        Text(text, color = ButtonText)
    }
}

/** A dialog asking for a name (create or rename); confirm hands on the typed text. */
@Composable
fun NameDialog(initial: String, title: String, confirm: String, onDismiss: () -> Unit, onConfirm: (String) -> Unit) {
    // remember has no key, so initial is read only on the first composition; a later change to
    // initial does not reset the text the user typed.
    val name = remember { mutableStateOf(initial) }
    // Confirm is disabled while the text is blank (empty or spaces only), so onConfirm never
    // receives a blank name; the text is passed on untrimmed.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onConfirm(name.value) }, enabled = name.value.isNotBlank()) { Text(confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = { OutlinedTextField(name.value, { name.value = it }, singleLine = true) },
    )
}

/**
 * Forwards to ListScreen.ArtworkCollage, always passing title as the fallback title.
 */
@Composable
fun Cover(artwork: List<String>, modifier: Modifier, title: String) = ArtworkCollage(artwork, modifier, title)

/** A playlist row whose track plays from the device or the offline store. */
@Composable
fun DownloadedTrackRow(index: Int, track: StreamTrack, playing: Boolean, onClick: () -> Unit, onDownload: () -> Unit, onRedownload: () -> Unit) =
    ListScreen.TrackRow(track, isSelected = true, isPlaying = playing, showDuration = true, onPrimary = onRedownload, onSecondary = onDownload, onClick = onClick)

/** A playlist row found only online: it offers saving. */
@Composable
fun StreamTrackRow(index: Int, track: StreamTrack, onDownload: () -> Unit) =
    ListScreen.TrackRow(track, isSelected = false, isPlaying = false, onPrimary = onDownload, onClick = {})

/** A stored playlist track as the playlist page reads it: the stored row, the track to show, and how it plays. */
val ResolvedPlaylistTrack.item: PlaylistTrack get() = stored
/**
 * Tries the playable copy first, then the re-download track. With neither, it builds a track from
 * the stored row with an empty URL, so the row still shows but has no source.
 */
val ResolvedPlaylistTrack.track: StreamTrack
    get() = playableTrack ?: redownloadTrack ?: StreamTrack(stored.sourceId, stored.title, stored.artist, "", stored.artwork, stored.album)
/**
 * cached is true exactly when a playable copy exists; a redownloadTrack alone does not count.
 */
val ResolvedPlaylistTrack.cached: Boolean get() = playableTrack != null
/**
 * The stored source id is returned as the reason only when both tracks are null; a row that has
 * only a re-download track counts as available and gives null.
 */
val ResolvedPlaylistTrack.unavailableReason: String? get() = if (playableTrack == null && redownloadTrack == null) stored.sourceId else null
val PlaylistTrack.trackGuid: String get() = sourceId
val StreamTrack.guid: String get() = id

/**
 * key maps to the account's token and id to its userId, for code that reads these names.
 */
val Account.key: String get() = token
val Account.id: String get() = userId

/** The pills' and chooser's colours, from the app palette. */
object ColorTokens {
    /**
     * ColorTokens.accent is the primary text colour, while highlight is the palette accent, and
     * surface is accent colour 1.
     */
    val chip: Color get() = GradientPalette.SurfaceMuted
    val highlight: Color get() = GradientPalette.Accent
    val accent: Color get() = GradientPalette.TextPrimary
    val surface: Color get() = GradientPalette.accentColor1.asColor
}
