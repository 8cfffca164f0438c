/*
 * Builds the Compose UI for onboarding, playlist and track lists, dialogs, offline and settings
 * controls. It also has helpers that check media URLs, read saved downloads, parse a podcast RSS
 * feed and accept a sign-in redirect. The screens keep only local UI state, such as search text,
 * an open menu, a pending rename or delete, or dialog text. They report actions through callbacks,
 * so the caller owns the data and must pass updated lists back in to see changes. parsePodcastFeed
 * reuses isValidMediaUrl through validImageUrl for artwork links. handleAuthRedirect sets a shared
 * authStarting flag before handing an Account to the current onAuth callback, so later redirects
 * are ignored.
 */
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
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Refresh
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
import app.music.ui.ListScreen.trackSourceLabel
import icons.emptyStateIcon
import musicicons.musicIcon
import podcasticons.podcastIcon
import radioicons.radioIcon
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.testTag
import app.music.ui.ListScreen.ArtworkCollage
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.compose.foundation.Image
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.music.session.Account
import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import org.jsoup.Jsoup
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.semantics.Role





// Onboarding screen, option row, track row, caption and confirm dialog composables.
object OnboardingScreens {
	/** ListScreen.PopularShelfScreen in compiled form, as the popular shelf's item content calls it (absent lists take their defaults). */
	@JvmStatic fun PopularShelfScreen(
		state: ShelfLoadState, onPlay: (Any?) -> Any?, onMenu: (Any?) -> Any?, onRetry: () -> Any?, onSignIn: () -> Any?,
		vkPlaylists: List<Any>?, onVkPlaylistAction: ((Any) -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int,
	) = c1.compose(composer) {
		// Adapts the loosely typed callbacks to the ones ListScreen.PopularShelfScreen takes by
		// wrapping each in a lambda that drops its result. A null vkPlaylists becomes an empty
		// list and a null onVkPlaylistAction becomes a no-op, so callers may leave either out.
		ListScreen.PopularShelfScreen(state, { onPlay(it) }, { onMenu(it) }, { onRetry() }, { onSignIn() }, vkPlaylists ?: emptyList(), onVkPlaylistAction ?: {})
	}

	/**
	 * The choice is hoisted: this page only shows which of the fixed keys equals selected and
	 * reports a tapped key through onSelect. The caller must store that key and pass it back for
	 * the highlight to move. A selected value that matches none of the keys leaves every row
	 * unhighlighted.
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
			// These key strings are exactly what onSelect receives, so any code that reads the
			// stored preference must use the same spellings "music", "radio" and "podcasts".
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

	/**
	 * A row is highlighted purely by string equality between key and selected. The whole card is
	 * the click target, and tapping an already selected row calls onSelect again with the same
	 * key.
	 */
	@Composable
	fun OptionRow(
		key: String,
		label: String,
		icon: ImageVector,
		selected: String,
		onSelect: (String) -> Unit
	) {
		val isSelected = selected == key
		// A selected card uses accentColor4 at 28 percent opacity as its fill and the same color
		// at full strength for the border and icon, so the three change together.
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
	 * Edits one line of text and hands the trimmed result to onConfirm. The dialog does not close
	 * itself, so onConfirm or onDismiss must make the caller stop showing it.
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
		// Keyed on initialValue, so the field resets whenever the caller passes a different
		// starting text. Otherwise the user's edits are kept across recompositions.
		val text = remember(initialValue) { mutableStateOf(initialValue) }
		// Recomputed on every recomposition, so the confirm button sends the current text without
		// surrounding spaces; for example "  Road trip " becomes "Road trip". A blank entry is
		// sent as an empty string rather than blocked.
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
					// Uses the platform's own cancel string rather than an app resource.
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

	/**
	 * Centered status message: a fixed 48 dp icon above the text, placed 12 dp apart.
	 */
	@Composable
	fun Caption(message: String) {
		Column(
			modifier = Modifier.fillMaxWidth().padding(vertical = 34.dp),
			verticalArrangement = Arrangement.spacedBy(12.dp),
			horizontalAlignment = Alignment.CenterHorizontally
		) {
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
	 * Row for a saved playlist entry. It becomes clickable only when entry.playableTrack is
	 * present; without one, tapping does nothing and an unavailable note is shown instead.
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
		// Resolved once so the same string serves both the accessibility state description and the
		// visible label under the artist.
		val nowPlaying = context.getString(R.string.p_now_playing)
		// The current row gets a tinted background and a stateDescription, so screen readers
		// announce the playing state and not only the color change.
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
			// The stored artwork is turned into a list by artworkListOf and drawn as a 52 dp
			// collage tile.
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
				// The unavailable note and the redownload button below both depend on
				// playableTrack being null, so they can appear together.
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
			// The more button uses the track title as its content description, so each row's
			// button can be told apart by accessibility services.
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

/**
 * Playlist detail screen: a top bar, a play-all header, a shuffle button and a search field.
 * Optional notices follow, then one row per matching entry in position order.
 */
@Composable
fun TrackList(
    playlist: PlaylistDetail,
    tracks: List<ListEntry>,
    currentGuid: String?,
    playing: Boolean,
    onPlayAll: () -> Unit,
    onShuffle: () -> Unit,
    onPlayTrack: (ListEntry) -> Unit,
    onTrackMenu: (OrderedTrack) -> Unit,
    onDownloadAgain: (OrderedTrack) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    // Saved under the playlist id, so the search text survives configuration changes and resets to
    // empty when a different playlist is opened.
    var initialQuery by rememberSaveable(playlist.summary.id) { mutableStateOf("") }
    val query = initialQuery.trim()
    // Entries are sorted by position before filtering. A blank query keeps every entry. Otherwise
    // the title or artist must contain the trimmed query, ignoring case, so typing " beat "
    // matches a title "Heartbeat".
    val visibleEntries = tracks.sortedBy { it.item.position }.filter { entry ->
        query.isBlank() ||
            entry.track.title.contains(query, ignoreCase = true) ||
            entry.track.artist.contains(query, ignoreCase = true)
    }
    // True as soon as one entry carries an unavailability reason
    val hasUnavailableTracks = tracks.any { it.unavailableReason != null }

    // The bottom padding adds LocalBottomPadding from the surrounding composition to the 20 dp
    // margin, so the last row ends above that inset.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Ink)
            .statusBarsPadding(),
        contentPadding = PaddingValues(
            20f.dp,
            8f.dp,
            20f.dp,
            LocalBottomPadding.current + 20f.dp
        ),
        verticalArrangement = Arrangement.spacedBy(12f.dp)
    ) {
        item { TopBar(onBack) }
        // The count comes from all tracks, not the filtered list, so it does not shrink while
        // searching. Tapping this row calls onPlayAll.
        item {
            InfoRow(
                1,
                playlist.summary.name,
                context.resources.getQuantityString(R.plurals.p_track_count, tracks.size, tracks.size),
                accent = true
            ) { onPlayAll() }
        }
        item { PrimaryButton(context.resources.getString(R.string.p_shuffle), ".") { onShuffle() } }
        item {
            OutlinedTextField(
                value = initialQuery,
                onValueChange = { initialQuery = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(
                    context.resources.getString(R.string.p_search),
                    color = TextMuted
                ) },
                singleLine = true,
                colors = textFieldColors(),
                shape = chipShape
            )
        }
        // Checked against all tracks, so the notice stays even when the search hides every
        // unavailable entry.
        if (hasUnavailableTracks) {
            item {
                Text(
                    context.resources.getString(R.string.p_some_saved_tracks_unavailable),
                    color = TextMuted,
                    fontSize = 12f.sp
                )
            }
        }
        // Tells an empty playlist apart from a search with no matches. When entries are visible,
        // this item draws nothing.
        item {
            if (tracks.isEmpty())
                Text(context.resources.getString(R.string.p_this_playlist_is_empty), color = TextMuted)
            else if (visibleEntries.isEmpty())
                Text(context.resources.getString(R.string.p_no_tracks_match_your_search), color = TextMuted)
        }

        // Each key joins the playlist id and trackGuid, and LazyColumn requires unique keys, so a
        // trackGuid may appear only once per playlist. The shown number is index + 1 within the
        // filtered list, so a track at position 7 can show as 1 during a search.
        itemsIndexed(visibleEntries, key = { _, entry -> "${playlist.summary.id}:${entry.item.trackGuid}" }) { index, entry ->
            val track = entry.track
            // An unavailable entry takes priority over the cached flag. It shows the raw trackGuid
            // as its subtitle and has no click action.
            if (entry.unavailableReason != null) {
                InfoRow(
                    index = index + 1,
                    title = context.resources.getString(R.string.p_unavailable_track),
                    subtitle = entry.item.trackGuid,
                    accent = false
                )
            } else if (entry.cached) {
                // A row counts as playing only when its guid matches currentGuid and playback is
                // running, so a paused current track shows as not playing.
                DownloadedTrackRow(
                    index = index + 1,
                    track = track,
                    playing = currentGuid == track.guid && playing,
                    onClick = { onPlayTrack(entry) },
                    onDownload = { onTrackMenu(OrderedTrack(entry.item.position, track)) },
                    onRedownload = { onDownloadAgain(OrderedTrack(entry.item.position, track)) }
                )
            } else {
                // Streamed entries expose only the menu action. OrderedTrack pairs the entry's
                // position with its track, so handlers receive both.
                StreamTrackRow(
                    index = index + 1,
                    track = track,
                    onDownload = { onTrackMenu(OrderedTrack(entry.item.position, track)) }
                )
            }
        }
    }
}

/**
 * A rounded bar holding a single back button.
 */
@Composable
private fun TopBar(onBack: () -> Unit) {
    val context = LocalContext.current
    Surface(
        Modifier.padding(top = 12f.dp),
        shape = RoundedCornerShape(24f.dp),
        color = Ink2
    ) {
        Row(
            Modifier.padding(horizontal = 10f.dp, vertical = 8f.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // TextButton lays its content out in a Row, so the library and back labels sit side by
            // side with a 4 dp gap, and tapping either calls onBack.
            TextButton(onClick = onBack) {
                Text(
                    context.resources.getString(R.string.p_library),
                    color = AccentMint
                )
                Spacer(Modifier.size(4f.dp))
                Text(
                    context.resources.getString(R.string.p_back),
                    color = ButtonText,
                    fontWeight = FontWeight.Black,
                    fontSize = 20f.sp
                )
            }
        }
    }
}

/**
 * Each header keeps its own menu-open flag. Every menu item closes the menu before invoking its
 * callback, so the menu is already gone when a rename or delete dialog appears.
 */
@Composable
fun PlaylistHeader(
    playlist: PlaylistSummary,
    onOpen: () -> Unit,
    onRename: () -> Unit,
    onDelete: () -> Unit
) {
    val context = LocalContext.current
    var menuOpen by remember { mutableStateOf(false) }
    Box {
        Row(
            Modifier
                .fillMaxWidth()
                .testTag("gradient-playlist")
                .clip(RoundedCornerShape(14f.dp))
                .clickable(onClick = onOpen)
                .padding(horizontal = 4f.dp, vertical = 6f.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Cover(playlist.cover, Modifier.size(60f.dp), playlist.name)
            Column(Modifier.weight(1f).padding(horizontal = 14f.dp)) {
                Text(
                    text = playlist.name,
                    fontSize = 17f.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // tracksCount is passed twice: once to pick the plural form and once as the format
                // argument.
                Text(
                    text = context.resources.getQuantityString(R.plurals.p_track_count, playlist.tracksCount, playlist.tracksCount),
                    color = AccentMint,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Box {
                IconButton(onClick = { menuOpen = true }) {
                    Text(
                        context.resources.getString(R.string.p_menu),
                        color = ButtonText,
                        fontSize = 30f.sp
                    )
                }
                DropdownMenu(
                    expanded = menuOpen,
                    onDismissRequest = { menuOpen = false }
                ) {
                    DropdownMenuItem(
                        { Text(
                            context.resources.getString(R.string.p_rename),
                            color = ButtonText
                        ) },
                        {
                            menuOpen = false
                            onRename()
                        }
                    )
                    DropdownMenuItem(
                        { Text(
                            context.resources.getString(R.string.p_delete),
                            color = ButtonText
                        ) },
                        {
                            menuOpen = false
                            onDelete()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Playlist overview: one shared name dialog for create and rename, and a delete confirmation.
 * Below them come a header row, a create button and one PlaylistHeader per playlist.
 */
@Composable
fun Playlists(
    playlists: List<PlaylistSummary>,
    onCreate: (String) -> Unit,
    onOpen: (PlaylistSummary) -> Unit,
    onRename: (PlaylistSummary, String) -> Unit,
    onDelete: (PlaylistSummary) -> Unit,
    onBack: (() -> Unit)?
) {
    val context = LocalContext.current
    // renaming holds the playlist being renamed and showCreate asks for a new one. When renaming
    // is set it wins, because the dialog texts and the confirm branch test renaming first.
    var renaming by remember { mutableStateOf<PlaylistSummary?>(null) }
    var showCreate by remember { mutableStateOf(false) }
    var deleting by remember { mutableStateOf<PlaylistSummary?>(null) }

    // The dialog is prefilled with the current name when renaming and left empty when creating.
    // Its title and confirm label switch on the same renaming check.
    if (showCreate || renaming != null) {
        val current = renaming
        NameDialog(
            current?.name.orEmpty(),
            context.getString(if (renaming == null) R.string.p_playlist_create else R.string.p_rename),
            context.getString(if (renaming == null) R.string.p_create else R.string.p_rename),
            onDismiss = { showCreate = false; renaming = null },
            onConfirm = { name ->
                if (renaming == null) onCreate(name)
                else {
                    // renaming is a delegated state property, so it is copied into a local to get
                    // a smart cast before onRename is called. Both flags are cleared afterwards,
                    // whichever branch ran.
                    val target = renaming
                    if (target != null) onRename(target, name)
                }
                showCreate = false
                renaming = null
            }
        )
    }

    // Only the playlist captured as pending is deleted. The state is cleared before onDelete runs,
    // so the dialog closes even if the caller changes the list in response.
    deleting?.let { pending ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            title = { Text(pending.name) },
            text = { Text(context.resources.getString(R.string.p_playlist_deleted_message), color = TextSecondary) },
            confirmButton = {
                TextButton(onClick = {
                    deleting = null
                    onDelete(pending)
                }) { Text(context.resources.getString(R.string.p_delete), color = Rose) }
            },
            dismissButton = {
                TextButton(onClick = { deleting = null }) { Text(context.resources.getString(R.string.p_cancel)) }
            }
        )
    }

    LazyColumn(
        Modifier
            .fillMaxSize()
            .background(Ink)
            .statusBarsPadding(),
        contentPadding = PaddingValues(
            20f.dp,
            8f.dp,
            20f.dp,
            LocalBottomPadding.current + 20f.dp
        ),
        verticalArrangement = Arrangement.spacedBy(14f.dp)
    ) {
        // With a null onBack the header still draws, but tapping it does nothing.
        item { InfoRow(1, context.resources.getString(R.string.p_playlists), context.resources.getString(R.string.p_created_inside_mixed_tape), accent = true) { onBack?.invoke() } }
        // Only sets showCreate; the shared name dialog above handles naming and calls onCreate.
        item { PrimaryButton(context.resources.getString(R.string.p_create_playlist), ".") { showCreate = true } }
        // Keyed by playlist id. Rename and delete only set local state, which opens the matching
        // dialog, while open goes straight to onOpen.
        items(playlists, key = { playlist -> playlist.id }) { playlist ->
            PlaylistHeader(
                playlist,
                { onOpen(playlist) },
                { renaming = playlist },
                { deleting = playlist }
            )
        }
    }
}

	/** The sign-in intro's button labels. */
	val continueButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.ob_continue)) }
	val skipButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { Text(stringResource(R.string.p_skip)) }

	/**
	 * Emits the image and the text column as siblings without a container of its own, so how they
	 * are arranged depends on the layout that calls WelcomeCard.
	 */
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

	/**
	 * Reduces the stored preference tag through the allowed-tag filter and a fallback based on the
	 * system locale. It then compares the result with the current application locales.
	 */
	fun Context.applySavedLanguage() {
	    val saved = getSharedPreferences("app_language", Context.MODE_PRIVATE).getString("tag", "")
	        .orEmpty().takeIf { it in listOf("", "", "") }.orEmpty()
	        .ifEmpty { if (Resources.getSystem().configuration.locales[0].language == "") "" else "" }
	    // setApplicationLocales makes AppCompat recreate running activities, so it is called only
	    // when the tags actually differ.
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
	    // A malformed URL makes URI throw, which counts as invalid instead of propagating.
	    val parsed = try { java.net.URI(url) } catch (e: Exception) { return false }
	    return parsed.scheme == "https" && !parsed.host.isNullOrBlank() &&
	        parsed.rawUserInfo == null && parsed.rawFragment == null &&
	        (parsed.port == -1 || parsed.port in 1..65_535)
	}

	/**
	 * Maps an "offline:" id back to its source: "offline:abc" returns the sourceId of the first
	 * entry whose key is "abc". An id without the prefix, or with no matching entry, comes back
	 * unchanged.
	 */
	fun resolveTrackSource(trackId: String, offlineEntries: List<OfflineEntry>): String {
	    if (!trackId.startsWith("offline:")) return trackId
	    val id = trackId.removePrefix("offline:")
	    return offlineEntries.firstOrNull { it.key == id }?.sourceId ?: trackId
	}

	/**
	 * Reads every download row, newest first by rowid; use closes the cursor even if reading a row
	 * throws. The ten columns are read by index, so the SELECT list must stay in the same order as
	 * OfflineEntry's constructor parameters.
	 */
	fun SQLiteDatabase.loadDownloads(): List<OfflineEntry> = rawQuery(
	    "SELECT id,account,source,title,artist,state,system_id,bytes,total,problem FROM downloads ORDER BY rowid DESC",
	    null
	).use { c -> buildList { while (c.moveToNext()) add(OfflineEntry(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5), c.getLong(6), c.getLong(7), c.getLong(8), c.getString(9))) } }

	/**
	 * Hashes the string's UTF-8 bytes with SHA-256 and joins the formatted piece for each byte
	 * without a separator.
	 */
	fun sha256Hex(value: String) =
	    MessageDigest.getInstance("SHA-256").digest(value.toByteArray()).joinToString("") { "".format(it) }

	/**
	 * Handles one URL from the sign-in flow. Unless authStarting is already set, it returns false
	 * when the path is not /blank.html, so the caller can treat that URL as ordinary navigation;
	 * every other case returns true. On success it sets authStarting and calls the current onAuth
	 * with an Account; otherwise it stores the login error string.
	 */
	fun handleAuthRedirect(
	    expectedState: String,
	    context: Context,
	    authStarting: MutableState<Boolean>,
	    onAuth: MutableState<(Account) -> Unit>,
	    error: MutableState<String?>,
	    value: String,
	): Boolean {
	    // Once a redirect has produced an account, every later URL is consumed here, so onAuth
	    // cannot run a second time.
	    if (authStarting.value) return true
	    // An unparseable URL gives a null uri, whose null path fails the check below and returns
	    // false.
	    val uri = runCatching { URI(value) }.getOrNull()
	    if (uri?.path != "/blank.html") return false
	    // The expected state must be non-blank and at most 256 characters, and the URL at most
	    // 16,384. Otherwise parsing is skipped and the error path runs.
	    val account = if (expectedState.isNotBlank() && expectedState.length <= 256 && value.length <= 16_384) {
	        try {
	            run parse@{
	                val parsed = URI(value)
	                val fragment = parsed.rawFragment
	                // Apart from the host check, the redirect must use https on the default port
	                // and have exactly the path /blank.html. It must have no user info or query,
	                // and it must carry a fragment.
	                if (!(parsed.scheme == "https" && parsed.host in setOf("", "") &&
	                        parsed.rawPath == "/blank.html" && parsed.rawUserInfo == null &&
	                        (parsed.port == -1 || parsed.port == 443) && parsed.rawQuery == null &&
	                        fragment != null)
	                ) return@parse null
	                // LinkedHashMap.put returns the previous value for the key, which is how a
	                // repeated key is detected below.
	                val r = LinkedHashMap<String, String>()
	                for (part in fragment.split(*charArrayOf())) {
	                    val pair = part.split(*charArrayOf(), limit = 2)
	                    // A part that does not split into a key and a value rejects the whole
	                    // redirect instead of being skipped.
	                    if (pair.size != 2) return@parse null
	                    // a repeated key rejects the whole redirect
	                    if (r.put(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair[1], "UTF-8")) != null) return@parse null
	                }
	                // The state must match exactly, and any error or error_reason key rejects the
	                // redirect. access_token and user_id must both be present. The token must be
	                // non-blank, at most 8,192 characters and free of spaces and control
	                // characters, and the user id must match its pattern.
	                if (r["state"] != expectedState || "error" in r || "error_reason" in r) null
	                else r["access_token"]?.let { t ->
	                    r["user_id"]?.takeIf { u ->
	                        t.isNotBlank() && t.length <= 8_192 &&
	                            t.all { it.code > 32 && !Character.isISOControl(it) } && u.matches(Regex(""))
	                    }?.let { Account(t, it) }
	                }
	            }
	        } catch (e: Exception) {
	            // Any exception while parsing or decoding, such as a malformed percent escape
	            // rejected by URLDecoder, becomes a failed login rather than a crash.
	            null
	        }
	    } else null
	    if (account != null) {
	        // Set before onAuth runs, so a redirect that arrives during the callback is caught by
	        // the first check.
	        authStarting.value = true
	        onAuth.value(account)
	    } else error.value = context.getString(R.string.p_login_error)
	    return true
	}

	/**
	 * Parses an RSS document into a PodcastFeed. Input over 4,194,304 characters, or input
	 * containing a DOCTYPE, fails require with IllegalArgumentException before any parsing. A
	 * missing channel element or a blank title also throws.
	 */
	fun parsePodcastFeed(feed: String, xml: String): PodcastFeed {
	    require(xml.length <= 4_194_304 && !xml.contains("<!DOCTYPE", ignoreCase = true))
	    val document = Jsoup.parse(xml, "", Parser.xmlParser().apply { setMaxDepth(Int.MAX_VALUE) })
	    val channel = document.selectFirst("channel") ?: throw IllegalArgumentException("Not a podcast RSS feed")
	    val title = childText(channel, "title").take(300)
	    val explicitTag = childText(channel, "itunes:explicit")
	    // Only "true" or "yes" in any case, or exactly "1", counts as explicit. A missing tag, or
	    // a value such as "clean", leaves it false.
	    val explicit = explicitTag.equals("true", ignoreCase = true) ||
	        explicitTag.equals("yes", ignoreCase = true) || explicitTag == "1"
	    require(!title.isBlank())
	    // The itunes:image href is preferred. The url child of the plain image element is tried
	    // only when that href is missing or fails validImageUrl, and imageUrl is null when both
	    // fail.
	    val imageUrl = validImageUrl(childElement(channel, "itunes:image")?.attr("href") ?: "")
	        ?: validImageUrl(childElement(channel, "image")?.let { childText(it, "url") } ?: "")
	    // Only direct item children of the channel are read. parseEpisode can drop an item by
	    // returning null, and when track ids repeat, the first item in document order is kept.
	    val episodes = channel.children().asSequence()
	        .filter { it.tagName().equals("item", ignoreCase = true) }
	        .mapNotNull { item -> parseEpisode(item, feed, title, imageUrl, explicit) }
	        .distinctBy { it.track.id }
	        .toList()
	    // The channel description is reduced to plain text of at most 4,000 characters by
	    // htmlToText.
	    return PodcastFeed(feed, title, htmlToText(childText(channel, "description")), imageUrl, episodes, explicit)
	}

	/**
	 * Looks only at direct children, not deeper descendants, and returns the first whose tag name
	 * matches ignoring case.
	 */
	fun childElement(parent: Element, name: String): Element? =
	    parent.children().firstOrNull { it.tagName().equals(name, ignoreCase = true) }

	// Image links must pass the same https checks as podcast media
	fun validImageUrl(url: String): String? =
	    if (isValidMediaUrl("podcast:" + "0".repeat(64), url)) url else null

	/**
	 * Jsoup's text() drops markup and collapses whitespace, so "<p>Hi <b>there</b></p>" becomes
	 * "Hi there" before the 4,000 character cap.
	 */
	fun htmlToText(html: String): String = Jsoup.parse(html).text().take(4000)

/**
 * Composables for track items, the onboarding review page, the rewarded offer card,
 * the offline save button and settings toggle rows.
 */
    @JvmStatic @Composable
    fun TrackItem(
        track: StreamTrack,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        val context = LocalContext.current
        // The 180 dp tile is clickable only while selected is true; otherwise taps do nothing.
        Column(
            modifier = Modifier
                .width(180.dp)
                .clickable(enabled = selected, onClick = onClick),
        ) {
            // trackSourceLabel fills a square area as wide as the tile, above the title.
            trackSourceLabel(track, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
            Spacer(Modifier.height(10.dp))
            Text(
                text = track.title,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium,
            )
            // Radio streams show a "live" label instead of an artist
            Text(text = if (track.id.startsWith("radio:")) context.getString(R.string.p_live) else track.artist, modifier = Modifier.padding(top = 4.dp),
                color = Accent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }

    /**
     * Static onboarding page: an illustration above a centered title and body text.
     */
    @Composable
    fun ReviewSection() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 64.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.ob_women_2),
                contentDescription = null,
                modifier = Modifier.height(210.dp).fillMaxWidth(),
                contentScale = ContentScale.Fit,
            )
            Text(
                text = stringResource(R.string.ob_review_title),
                color = Color.White,
                fontSize = 34.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 38.sp,
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.ob_review_body),
                color = TextSecondary,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 23.sp,
            )
        }
    }

    /**
     * remaining both selects the plural form of the body and fills in its number, so counts of 1
     * and 5 can use different wording. Both buttons only report through callbacks; the card does
     * not hide itself.
     */
    @Composable
    fun RewardedOfferCard(
        remaining: Int,
        onWatch: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val context = LocalContext.current
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .clip(RoundedCornerShape(18.dp))
                .background(CardBackground)
                .padding(16.dp)
                .testTag("rewarded-offer-card"),
        ) {
            Text(
                text = context.getString(R.string.p_ad_free_card_title),
                color = TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = context.resources.getQuantityString(R.plurals.p_ad_free_card_body, remaining, remaining),
                color = TextSecondary,
                fontSize = 14.sp,
            )
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextButton(onClick = onDismiss) {
                    Text(text = context.getString(R.string.msg_settings))
                }
                Spacer(Modifier.width(8.dp))
                Button(
                    onClick = onWatch,
                    colors = ButtonDefaults.buttonColors(containerColor = Accent, contentColor = OnAccent),
                ) {
                    Text(text = context.getString(R.string.p_ad_free_card_title))
                }
            }
        }
    }

    /**
     * Shows one of two faces for a download: a progress spinner while it is active, otherwise a
     * button. The button opens a completed item or starts a save. A null item and a failed one
     * both get the save action, with the failed one's label greyed.
     */
    @Composable
    fun OfflineSaveButton(
        offlineItem: DownloadItem?,
        onSave: () -> Unit,
        onOpen: () -> Unit,
    ) {
        // state is compared with string literals, so a null item makes both flags false.
        val complete = offlineItem?.state == "COMPLETE"
        val failed = offlineItem?.state == "FAILED"
        val active = offlineItem != null && offlineItem.isActive
        val label = stringResource(
            when {
                complete -> R.string.p_saved_offline
                active -> R.string.p_saving_offline
                else -> R.string.p_save_offline
            },
        )
        Box(
            modifier = Modifier.size(44.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (active && offlineItem != null) {
                // Determinate progress needs a positive total: 3,000,000 of 12,000,000 bytes gives
                // 0.25, and bytes beyond the total clamp to 1. A total of 0 gives null and an
                // indeterminate spinner.
                val progress = offlineItem.total.takeIf { it > 0 }?.let {
                    (offlineItem.bytes.toFloat() / it).coerceIn(0.0f, 1.0f)
                }
                if (progress == null) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = Accent,
                        strokeWidth = 2.dp,
                    )
                } else {
                    CircularProgressIndicator(
                        progress = { progress },
                        modifier = Modifier.size(22.dp),
                        color = Accent,
                        strokeWidth = 2.dp,
                        trackColor = ProgressTrack,
                    )
                }
            } else {
                // A failed item falls through to onSave, so tapping it starts the save again.
                IconButton(onClick = { if (complete) onOpen() else onSave() }) {
                    Text(text = label, color = if (failed) TextSecondary else Color.Unspecified)
                }
            }
        }
    }

    /**
     * The whole row is the toggle target, with the Switch role. A tap anywhere calls onChange with
     * the opposite of checked, and the caller must pass the new value back for the switch to move.
     */
    @Composable
    fun SettingsToggleRow(
        title: String,
        subtitle: String,
        checked: Boolean,
        onChange: (Boolean) -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .toggleable(value = checked, role = Role.Switch, onValueChange = onChange)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.titleSmall)
                Text(text = subtitle, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            }
            // onCheckedChange is null, so the Switch only displays the value and does not handle a
            // second, separate click from the row.
            Switch(
                checked = checked,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(checkedThumbColor = OnAccent, checkedTrackColor = Accent),
            )
        }
    }
	/** The top bar with its back action, for the compiled-form callers. */
	@Composable @JvmStatic fun showTopBar(onBack: () -> Unit) = TopBar(onBack)
	/** The podcast list's status items: a progress bar while the stored shows load (ShowListContent's refreshing). */
	@JvmField val accentColor: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit =
		{ androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth()) }
	/** ... and while the feeds are fetched again (its pending). */
	@JvmField val headerStyle: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit =
		{ androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth()) }
	/** The open show has no episode that matches the query. */
	@JvmField val artworkLambda: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit =
		{ Text(stringResource(R.string.podcast_no_episodes), color = SecondaryText) }
	/** No show is left after the category, follows and query filters. */
	@JvmField val noShowsItem: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit =
		{ Text(stringResource(R.string.podcast_no_shows), color = SecondaryText) }
	/** The get-music button's label. */
	@JvmField val getMusicButtonContent: ComposableLambda = composableLambdaInstance(-1, false, getMusicLabel)
	/** A retry button, greyed out while [enabled] is false. */
	@Composable @JvmStatic fun retrySection(enabled: Boolean, onRetry: () -> Unit) =
		TextButton(onClick = onRetry, enabled = enabled) { Text(stringResource(R.string.p_retry)) }
	/** A resume row: the track and the minutes left from its stored position; the row plays, the button closes. */
	@JvmStatic @Composable
	fun TimeLeftRow(track: StreamTrack, position: ResumeItem, enabled: Boolean, onPlay: () -> Unit, onClose: () -> Unit) {
		// Floors to whole minutes and clamps negatives. A 600,000 ms duration at position 150,000
		// ms leaves 450,000 ms, shown as 7; a position past the end shows 0.
		val minutesLeft = ((position.durationMs - position.positionMs).coerceAtLeast(0L) / 60000L).toInt()
		// The row plays only when enabled, while the close button works regardless of enabled.
		Row(Modifier.fillMaxWidth().clickable(enabled, onClick = onPlay).padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
			Column(Modifier.weight(1f)) {
				Text(track.title, maxLines = 1)
				Text(stringResource(R.string.time_left, minutesLeft), style = MaterialTheme.typography.bodySmall)
			}
			IconButton(onClose) { Icon(Icons.Filled.Close, stringResource(R.string.p_close)) }
		}
	}

	/** A titled list of options: tapping one (when [enabled]) hands it to onSelect and closes through onDismiss. */
	@JvmStatic
	fun RadioListSection(title: String, items: List<*>, enabled: Boolean, onSelect: (Any?) -> Any?, onDismiss: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
		c1.compose(composer) {
			// Each item is shown through toString. A tap calls onSelect with the item and then
			// onDismiss, in that order, and no item reacts while enabled is false.
			Column {
				Text(title, style = MaterialTheme.typography.titleMedium)
				for (item in items) Text(item.toString(), Modifier.fillMaxWidth().clickable(enabled) { onSelect(item); onDismiss() }.padding(vertical = 12.dp))
			}
		}
	/** The icons of a download's retry and cancel menu items. */
	val retryItemIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(Icons.Rounded.Refresh, null) }
	/**
	 * Both icons pass a null content description, so the menu item's own text carries the meaning
	 * for accessibility.
	 */
	val cancelItemIcon: @Composable () -> Unit = { androidx.compose.material3.Icon(Icons.Rounded.Close, null) }
	/** The popular stations: tapping one (when [enabled]) hands it to onSelect; the menu button calls onDropdown. */
	@Composable
	fun PopularRadioSection(items: List<*>, enabled: Boolean, onSelect: (Any?) -> Any?, onDropdown: () -> Any?) = Column {
		// The menu button sits at the end and ignores enabled. Unlike RadioListSection, picking an
		// item here does not call any dismiss callback.
		IconButton({ onDropdown() }, Modifier.align(Alignment.End)) { Icon(Icons.Filled.MoreVert, null) }
		for (item in items) Text(item.toString(), Modifier.fillMaxWidth().clickable(enabled) { onSelect(item) }.padding(vertical = 12.dp))
	}
}

/**
 * Bold label that getMusicButtonContent wraps, shown inside a button's Row content slot.
 */
private val getMusicLabel: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.home_get_music_action), fontWeight = FontWeight.Bold)
}
