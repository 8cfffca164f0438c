package app.music.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import artwork.artworkListOf
import dev.magicapps.music_vk.R
import icons.emptyStateIcon
import musicicons.musicIcon
import podcasticons.podcastIcon
import radioicons.radioIcon

// Onboarding screen, option row, track row, caption and confirm dialog composables.
object OnboardingScreens {
	/**
	 * Stateless: the caller holds the selected key and must pass the new one back for the
	 * highlight to move.
	 */
	@Composable
	fun OnboardingPage(
		selected: String,
		onSelect: (String) -> Unit
	) {
		Column(
			modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 72.dp),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			Text(
				text = stringResource(id = R.string.ob_preference_title),
				color = Color.White,
				fontSize = 36.sp,
				fontWeight = FontWeight.Bold,
				textAlign = TextAlign.Center,
				lineHeight = 41.sp
			)
			Spacer(modifier = Modifier.height(34.dp))
			// These keys are the values passed to onSelect and compared against selected; renaming
			// one breaks matching with stored selections.
			OptionRow(
				key = "music",
				label = stringResource(id = R.string.ob_music),
				icon = musicIcon(),
				selected = selected,
				onSelect = onSelect
			)
			OptionRow(
				key = "radio",
				label = stringResource(id = R.string.ob_radio),
				icon = radioIcon(),
				selected = selected,
				onSelect = onSelect
			)
			OptionRow(
				key = "podcasts",
				label = stringResource(id = R.string.ob_podcasts),
				icon = podcastIcon(),
				selected = selected,
				onSelect = onSelect
			)
			Spacer(modifier = Modifier.height(18.dp))
			Text(
				text = stringResource(id = R.string.ob_preference_body),
				color = GradientPalette.accentColor9.asColor,
				fontSize = 16.sp,
				textAlign = TextAlign.Center
			)
		}
	}

	@Composable
	fun OptionRow(
		key: String,
		label: String,
		icon: ImageVector,
		selected: String,
		onSelect: (String) -> Unit
	) {
		// Selection is plain string equality on the key, so at most one row is highlighted, and
		// none when selected matches no key.
		val isSelected = selected == key
		val containerColor =
			if (isSelected) GradientPalette.accentColor4.asColor.copy(alpha = 0.28f) else GradientPalette.accentColor2.asColor
		Card(
			modifier = Modifier
				.fillMaxWidth()
				.padding(vertical = 7.dp)
				.clickable { onSelect(key) },
			shape = RoundedCornerShape(22.dp),
			colors = CardDefaults.cardColors(containerColor = containerColor),
			border = BorderStroke(
				1.dp,
				SolidColor(if (isSelected) GradientPalette.accentColor4.asColor else GradientPalette.accentColor10.asColor)
			)
		) {
			Row(
				modifier = Modifier.padding(16.dp),
				verticalAlignment = Alignment.CenterVertically
			) {
				// Decorative, since the label next to it already names the option.
				Icon(
					imageVector = icon,
					contentDescription = null,
					tint = if (isSelected) GradientPalette.accentColor4.asColor else GradientPalette.accentColor9.asColor
				)
				Spacer(modifier = Modifier.width(12.dp))
				Text(text = label)
			}
		}
	}

	/**
	 * Shows a single-line text prompt; onConfirm receives the trimmed text, and dismissing or
	 * cancelling calls only onDismiss.
	 */
	@Composable
	fun ConfirmDialog(
		initialValue: String,
		title: String,
		confirmLabel: String,
		onDismiss: () -> Unit,
		onConfirm: (String) -> Unit
	) {
		val context = LocalContext.current
		// Keyed on initialValue, so a new initial value throws away any edits and restarts the
		// field from it; otherwise typed text survives recomposition.
		val text = remember(initialValue) { mutableStateOf(initialValue) }
		// Recomputed on every recomposition, so confirm always sends the current text without
		// surrounding whitespace; whitespace-only input is confirmed as an empty string.
		val trimmed = text.value.trim()
		val focusRequester = remember { FocusRequester() }
		// Focus the input field once the dialog is shown
		LaunchedEffect(Unit) { focusRequester.requestFocus() }
		AlertDialog(
			onDismissRequest = onDismiss,
			confirmButton = {
				TextButton(onClick = { onConfirm(trimmed) }) {
					Text(text = confirmLabel)
				}
			},
			dismissButton = {
				TextButton(onClick = onDismiss) {
					Text(text = context.getString(android.R.string.cancel))
				}
			},
			title = { Text(text = title) },
			text = {
				OutlinedTextField(
					value = text.value,
					onValueChange = { text.value = it },
					modifier = Modifier.focusRequester(focusRequester),
					singleLine = true
				)
			}
		)
	}

	@Composable
	fun Caption(message: String) {
		Column(
			modifier = Modifier.fillMaxWidth().padding(vertical = 34.dp),
			verticalArrangement = Arrangement.spacedBy(12.dp),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// Decorative, since the message text carries the meaning.
			Icon(
				imageVector = emptyStateIcon(),
				contentDescription = null,
				modifier = Modifier.size(48.dp),
				tint = GradientPalette.accentColor4.asColor
			)
			Text(
				text = message,
				color = GradientPalette.accentColor9.asColor,
			)
		}
	}

	/**
	 * A missing playable track marks the row unavailable; the current track gets a highlight, a
	 * visible label and a matching screen-reader state.
	 */
	@Composable
	fun TrackRow(
		entry: ListEntry,
		isCurrent: Boolean,
		onClick: () -> Unit,
		onMoreClick: () -> Unit,
		onRedownloadClick: () -> Unit
	) {
		val context: Context = LocalContext.current
		val stored = entry.stored
		val playableTrack = entry.playableTrack
		// Read once so the screen-reader state and the visible label use the same string.
		val nowPlaying = context.getString(R.string.p_now_playing)
		// A row without a playable track still shows and keeps its more button, but tapping the
		// row itself does nothing.
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.clip(RoundedCornerShape(14.dp))
				.background(if (isCurrent) GradientPalette.accentColor3.asColor else Color.Transparent)
				.semantics { if (isCurrent) stateDescription = nowPlaying }
				.clickable(enabled = playableTrack != null, onClick = onClick)
				.padding(vertical = 6.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			artworkCollage(artworkListOf(stored.artwork), Modifier.size(52.dp))
			Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
				Text(
					text = stored.title,
					color = if (isCurrent) GradientPalette.accentColor4.asColor else GradientPalette.accentColor8.asColor,
					fontWeight = FontWeight.SemiBold,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1
				)
				Text(
					text = stored.artist,
					color = GradientPalette.accentColor9.asColor,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = MaterialTheme.typography.bodySmall
				)
				if (isCurrent) {
					Text(
						text = nowPlaying,
						color = GradientPalette.accentColor9.asColor,
						style = MaterialTheme.typography.labelSmall
					)
				}
				if (playableTrack == null) {
					Text(
						text = context.getString(R.string.p_playlist_unavailable),
						color = GradientPalette.accentColor9.asColor,
						style = MaterialTheme.typography.labelSmall
					)
				}
				// Unavailable VK tracks can be fetched again when a replacement is known
				if (playableTrack == null && stored.sourceId.startsWith("vk:") && entry.redownloadTrack != null) {
					TextButton(
						onClick = onRedownloadClick,
						contentPadding = PaddingValues(0.dp)
					) {
						Text(text = context.getString(R.string.p_redownload))
					}
				}
			}
			// The track title is the description so screen readers can tell each row's more button
			// apart.
			IconButton(onClick = onMoreClick) {
				Icon(imageVector = Icons.Filled.MoreVert, contentDescription = stored.title)
			}
		}
	}

	/** The artwork tile of a list row: ArtworkCollage. */
	@JvmStatic
	@Composable
	fun artworkCollage(artwork: List<String>, modifier: Modifier, fallbackTitle: String? = null) =
		ArtworkCollage(artwork, modifier, fallbackTitle)

	/** The sign-in intro's button labels. */
	val continueButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.ob_continue)) }
	val skipButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.p_skip)) }
}
