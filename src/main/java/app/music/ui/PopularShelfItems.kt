/*
 * Adds one card per loaded shelf track to a lazy list, keyed by track id, and builds each card. A
 * card is a fixed-width rounded column whose whole surface hands its track to onPlay; it shows the
 * artwork, title and artist, and a menu button that hands the same track to onMenu. Both callbacks
 * get the track object itself, not an index, so they stay correct when the list reorders.
 */
package app.music.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.music.ui.ListScreen.ArtworkCollage

/** One card per shelf track: a tap plays it, the menu button opens its actions. */
fun LazyListScope.popularShelfItems(state: ShelfLoaded, onPlay: OneArgAction, onMenu: OneArgAction, context: Context) {
    // Lazy-list keys must be unique, so two shelf tracks sharing an id would make the list fail.
    items(state.tracks, key = { it.id }) { track -> PopularShelfCard(track, onPlay, onMenu) }
}

/** A shelf track's card (also DispatchingLambda2 kind 6's row item, RowItemLambda). */
@Composable
fun PopularShelfCard(track: StreamTrack, onPlay: OneArgAction, onMenu: OneArgAction) {
    // clickable sits before padding, so the 12 dp inset is part of the tap area, and the
    // background fills the full 150 dp width.
    Column(
        modifier = Modifier.width(150.dp).background(CardBackground, RoundedCornerShape(16.dp))
            .clickable { onPlay(track) }.padding(12.dp),
    ) {
        // listOfNotNull gives an empty list for a track without artwork; aspectRatio(1f) makes the
        // art as tall as it is wide.
        ArtworkCollage(listOfNotNull(track.artwork), Modifier.fillMaxWidth().aspectRatio(1f), track.title)
        // One line with an ellipsis keeps cards of long and short titles the same height.
        Text(track.title, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
        Text(track.artist, maxLines = 1, overflow = TextOverflow.Ellipsis, color = SecondaryText, style = MaterialTheme.typography.bodySmall)
        // The title serves as the icon's content description, so each card's menu button is spoken
        // with its own track's name.
        IconButton(onClick = { onMenu(track) }) { Icon(Icons.Filled.MoreVert, contentDescription = track.title) }
    }
}
