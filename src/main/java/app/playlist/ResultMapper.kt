/*
 * Maps one value to a result by a fixed kind code. Kinds 0 to 4 turn the cursor and a found
 * position into a SurroundingTextDelete. Other kinds read ids or names from playlist and track
 * models, decode entities, filter text-processing activities, flip a preference or release
 * resources. Any unmatched kind wraps a map in SaveableMap. Each branch casts its input, so a
 * value of the wrong type throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.playlist

import app.edit.SurroundingTextDelete
import app.feed.FeedNode
import app.feed.tag
import app.gestures.Orientation
import app.music.ui.PlaylistTrack as DevicePlaylist
import app.music.ui.EntityTable
import app.music.ui.decode
import app.music.ui.named
import app.music.ui.VkListEntry as ListEntry
import app.music.ui.DevicePlaylist as OfflineEntry
import app.music.ui.PodcastEpisode as PlayerState
import app.music.ui.PodcastShow
import app.music.ui.StreamTrack
import app.music.ui.VkAccount
import app.settings.PrefsHolder
import app.settings.flow
import app.playlist.PreparedSelection as PlaylistSuspendLambda
import app.ui.saveable.SaveableMap
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.webkit.WebView

import app.music.ui.OnboardingScreens.loadDownloads
internal class ResultMapper(private val kind: Int) : (Any?) -> Any? {

	@Suppress("UNCHECKED_CAST")
	override fun invoke(value: Any?): Any? = when (kind) {
		// The low 32 bits of selection are the cursor. If the search finds idx 15 with the cursor
		// at 10, the five characters after the cursor are deleted; a miss gives null.
		0 -> { val h = value as PlaylistSuspendLambda; val text = h.content.text; val idx = StringRegionSearch.indexOf((h.selection and 0xffffffffL).toInt(), text); if (idx != -1) SurroundingTextDelete(0, idx - (h.selection and 0xffffffffL).toInt()) else null }
		// With the cursor at 10 and the boundary at 4, the six characters before the cursor are
		// deleted; no boundary gives null.
		1 -> { val h = value as PlaylistSuspendLambda; h.previousBoundary()?.let { s -> SurroundingTextDelete((h.selection and 0xffffffffL).toInt() - s.toInt(), 0) } }
		2 -> { val h = value as PlaylistSuspendLambda; h.nextBoundary()?.let { b -> SurroundingTextDelete(0, b.toInt() - (h.selection and 0xffffffffL).toInt()) } }
		3 -> { val h = value as PlaylistSuspendLambda; h.previousLineBoundary()?.let { s -> SurroundingTextDelete((h.selection and 0xffffffffL).toInt() - s.toInt(), 0) } }
		4 -> { val h = value as PlaylistSuspendLambda; h.nextLineBoundary()?.let { b -> SurroundingTextDelete(0, b.toInt() - (h.selection and 0xffffffffL).toInt()) } }
		// Expects [size, vertical flag], so [12f, true] gives a vertical SizeSpec of 12.
		5 -> { val l = value as List<*>; val vert = l[1] as Boolean; val orient = if (vert) Orientation.Vertical else Orientation.Horizontal; SizeSpec(orient, l[0] as Float) }
		6 -> {
			// no value fits this entry: null fails the parameter check, anything else the cast
			if (value == null) throw NullPointerException("it")
			throw ClassCastException()
		}
		// Keeps PROCESS_TEXT activities from this app, plus exported ones that need no permission
		// or one already granted.
		7 -> { val context = value as Context; context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0).filter { it.activityInfo.packageName == context.packageName || (it.activityInfo.exported && (it.activityInfo.permission?.let { p -> context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED } ?: true)) } }
		8 -> (value as DevicePlaylist).playlistId
		9 -> (value as StreamTrack).title.lowercase()
		10 -> (value as DevicePlaylist).playlistId
		11 -> (value as StreamTrack).id
		// "#x41" is read as hex 65 (the "#x" test ignores case), "#65" as decimal, and anything
		// else is looked up by name. When the result is null, the whole matched text is kept.
		12 -> { val m = value as MatchResult; val g = m.groupValues[1]; when { g.startsWith("#x", true) -> EntityTable.decode(g.substring(2).toIntOrNull(16)); g.startsWith("#") -> EntityTable.decode(g.substring(1).toIntOrNull()); else -> EntityTable.named[g] } ?: m.value }
		// Writes the inverse of the input to both the flow and the preferences and returns Unit.
		13 -> { val hide = !(value as Boolean); PrefsHolder.flow.value = hide; PrefsHolder.prefs.edit().putBoolean("hide_volume_bar", hide).apply() }
		// Builds an owner:id key, so owner 5 and id 7 give "5:7".
		14 -> { val w = value as ListEntry; val n = w.item; "${n.ownerId}:${n.id}" }
		15 -> (value as DevicePlaylist).playlistId
		16 -> (value as FeedNode).tag.name == "item"
		17 -> (value as PlayerState).track.id
		18 -> (value as PodcastShow).feed
		19 -> (value as PlayerState).track.id
		20 -> (value as PodcastShow).feed
		21 -> (value as StreamTrack).id
		// Only the type is checked, and Unit is returned.
		22 -> { value as String; Unit }
		23 -> (value as StreamTrack).id
		24 -> { (value as WebView).run { stopLoading(); destroy() } }
		// toSet keeps first-seen order, so duplicate keys are dropped without reordering.
		25 -> { (value as SQLiteDatabase).loadDownloads().map { it.key }.toSet().toList() }
		26 -> (value as StreamTrack).id
		27 -> (value as OfflineEntry).name.lowercase()
		28 -> { value as VkAccount; Unit }
		else -> SaveableMap(value as Map<String, List<Any?>>)
	}
}
