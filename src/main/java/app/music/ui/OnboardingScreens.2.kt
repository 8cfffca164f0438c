package app.music.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.magicapps.music_vk.R

/**
 * Composables for track items, the onboarding review page, the rewarded offer card,
 * the offline save button and settings toggle rows.
 */
object OnboardingScreens {
    @Composable
    fun TrackItem(
        track: StreamTrack,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        val context = LocalContext.current
        Column(
            modifier = Modifier
                .width(180.dp)
                .clickable(enabled = selected, onClick = onClick),
        ) {
            // A square aspect ratio on the full 180dp width gives 180 by 180 artwork.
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

    @Composable
    fun ReviewSection() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 64.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null description marks the image as decorative, so screen readers skip it.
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

    @Composable
    fun OfflineSaveButton(
        offlineItem: DownloadItem?,
        onSave: () -> Unit,
        onOpen: () -> Unit,
    ) {
        // A null item leaves complete, failed and active all false, so the button offers to save.
        // Status is matched only by these exact strings.
        val complete = offlineItem?.status == "COMPLETE"
        val failed = offlineItem?.status == "FAILED"
        val active = offlineItem != null && offlineItem.isActive
        // Complete is checked before active, so a complete item never shows the saving label. A
        // failed or missing item falls through to the save label.
        val label = stringResource(
            when {
                complete -> R.string.p_saved_offline
                active -> R.string.p_saving_offline
                else -> R.string.p_save_offline
            },
        )
        // The fixed 44dp box keeps the size the same when the spinner and the button swap places.
        Box(
            modifier = Modifier.size(44.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Active already implies a non-null item. The repeated check lets offlineItem be read
            // below without a non-null assertion.
            if (active && offlineItem != null) {
                // A total of zero or less gives null progress and an indeterminate spinner.
                // Otherwise the ratio is clamped to 0..1: 512 of 2048 bytes shows 0.25, and 3000
                // of 2048 shows 1.0.
                val progress = offlineItem.total.takeIf { it > 0 }?.let {
                    (offlineItem.downloaded.toFloat() / it).coerceIn(0.0f, 1.0f)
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
                // Only a complete item opens. Every other state, including failed, calls onSave,
                // so a failed save is retried from here.
                IconButton(onClick = { if (complete) onOpen() else onSave() }) {
                    // Unspecified keeps the surrounding content color. Only failed items are
                    // dimmed.
                    Text(text = label, color = if (failed) TextSecondary else Color.Unspecified)
                }
            }
        }
    }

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
            // The weight gives the text all width left over, keeping the switch at the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.titleSmall)
                Text(text = subtitle, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            }
            // With a null callback the switch only displays state. The row's toggleable handles
            // the tap, so one touch flips the value once.
            Switch(
                checked = checked,
                onCheckedChange = null,
                colors = SwitchDefaults.colors(checkedThumbColor = OnAccent, checkedTrackColor = Accent),
            )
        }
    }
}
