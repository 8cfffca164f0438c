package app.music.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dev.magicapps.music_vk.R

/** The root screen once the prompt is done. */
object StatusScreen {
    /** Shows the section the user starts with ([section] is its key); right after onboarding ([fresh]) also that the library is being readied. */
    fun StatusContent(section: String, fresh: Boolean, composer: Composer, changed: Int) = c1.compose(composer) {
        val context = LocalContext.current
        val label = when (section) {
            "music" -> R.string.ob_music
            "radio" -> R.string.ob_radio
            "podcasts" -> R.string.ob_podcasts
            else -> R.string.p_library
        }
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(context.getString(label), style = MaterialTheme.typography.headlineMedium)
            if (fresh) Text(context.getString(R.string.ob_prime_body), color = GradientPalette.accentColor8.asColor)
        }
    }
}
