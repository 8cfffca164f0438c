package app.music.ui

import ads.pacing.AdViewFactory
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import c1.compose
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import dev.magicapps.music_vk.R
import e.DisposeResult

/** A settings row: title and hint, switched by tapping anywhere on it. */
@Composable
fun ShowSettingsToggle(title: String, hint: String, checked: Boolean, onChange: (Boolean) -> Any?) {
    Row(Modifier.fillMaxWidth().toggleable(checked) { onChange(it) }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(hint, color = GradientPalette.TextSecondary, style = MaterialTheme.typography.bodySmall)
        }
        Switch(checked, null)
    }
}

/** [ListScreen.ShowSlot] for content in compiled form. */
@Composable
fun ShowSlot(label: String, content: (Any, Composer, Int) -> Unit) = ListScreen.ShowSlot(label) { content(this, currentComposer, 0) }

/** The account section: the sign-in button (a progress ring while signing in) and the last error. */
class SettingsSectionContent(
    val context: Context, val onSignIn: () -> Unit, val showSignIn: Boolean, val signingIn: Boolean, val onRetry: () -> Unit,
    val error: String,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, flags: Int) = compose(composer) {
        ListScreen.ShowSlot(context.getString(R.string.p_account)) {
            if (signingIn) CircularProgressIndicator(Modifier.padding(16.dp))
            else if (showSignIn) TextButton(onClick = onSignIn) { Text(context.getString(R.string.p_sign_in)) }
            if (error.isNotEmpty()) {
                Text(error, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error)
                TextButton(onClick = onRetry) { Text(context.getString(R.string.p_retry)) }
            }
        }
    }
}

/**
 * The playback section (kind 0): the autoplay and caching toggles, then the language row (app.playlist.g1_2 kind 3 with
 * the saved tag, [query]); a tap sets [selectedState] and opens the choice of ComposableScreenLambda kind 5, whose
 * option (ActionRunnable case 6) saves its tag and clears the state again.
 */
class SettingsSections(
    val context: Context, val autoplay: Boolean, val onAutoplayChange: (Any?) -> Unit, val caching: Boolean,
    val onCachingChange: (Any?) -> Unit, val selectedState: c1.e1_2<String?>, val query: String, val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, flags: Int) = compose(composer) {
        @Suppress("UNCHECKED_CAST") val languageOpen = selectedState as c1.e1_2<Any?>
        ListScreen.ShowSlot(context.getString(R.string.p_playback)) {
            ShowSettingsToggle(context.getString(R.string.p_autoplay), context.getString(R.string.p_autoplay_hint), autoplay, onAutoplayChange)
            ShowSettingsToggle(context.getString(R.string.p_caching), context.getString(R.string.p_caching_hint), caching, onCachingChange)
            Row(Modifier.fillMaxWidth().clickable { languageOpen.value = true }) { app.playlist.g1_2(context, 3, query).invoke(this, currentComposer, 0) }
        }
        if (languageOpen.value == true) AlertDialog(
            onDismissRequest = { languageOpen.value = false }, confirmButton = {},
            text = { app.action.ComposableScreenLambda(context, languageOpen, query, 5).invoke(currentComposer, 0) },
        )
    }
}

/** Icon contents of icon buttons: kind 8 the back arrow, kind 3 the play triangle, any other the close cross. */
class IconButtonContent(val context: Context, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = compose(composer) {
        if (kind == 8) Icon(Icons.AutoMirrored.Rounded.ArrowBack, context.getString(R.string.p_back))
        else if (kind == 3) Icon(Icons.Rounded.PlayArrow, context.getString(R.string.podcast_play))
        else Icon(Icons.Rounded.Close, context.getString(R.string.p_close))
    }
}

/** An empty playlist's card: the note and the button that queues tracks into it. */
fun EmptyStateContent(context: Context, queuePlaylistTracks: ClickAction, composer: Composer) = compose(composer) {
    Column(Modifier.padding(16.dp)) {
        Text(context.getString(R.string.p_playlist_empty))
        TextButton(onClick = queuePlaylistTracks) { Text(context.getString(R.string.p_add_tracks)) }
    }
}

/** The list's ad item: a medium-rectangle banner, drawn only once an ad has loaded into it (no gap before). */
val OnboardingScreens.adItem: @Composable LazyItemScope.() -> Unit get() = listAdItem

private val listAdItem: @Composable LazyItemScope.() -> Unit = {
    val context = LocalContext.current
    val loaded = remember { mutableStateOf(false) }
    val view = remember {
        MaxAdView("", context).apply {
            setListener(object : MaxAdViewAdListener {
                override fun onAdLoaded(ad: MaxAd) { loaded.value = true }
                override fun onAdLoadFailed(adUnitId: String, error: MaxError) { loaded.value = false }
            })
        }
    }
    DisposableEffect(view) { AdViewFactory(view, 0).invoke(null) as DisposeResult }
    if (loaded.value) AndroidView({ AdViewFactory(view, 1).invoke(it) as MaxAdView }, Modifier.fillMaxWidth().height(250.dp))
}
