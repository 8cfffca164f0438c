/*
 * Draws the welcome screen shown before sign-in as one scrolling column: an illustration over a
 * soft glow, a title, body text, a continue button, an optional skip button and a privacy note.
 * Both click actions come from the caller, and only whether onSkip is present changes the layout.
 */
package app.music.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dev.magicapps.music_vk.R

/**
 * Top-level and public, so it is visible across the package; here it fills the continue button.
 */
val accentColor = Color(0xFF0077FF)

/** Экран приветствия перед входом. */
@Composable
fun showLoginIntro(
    onContinue: ClickAction,
    onSkip: ClickAction?,
) {
    // Modifier order matters here. The background comes before the insets, so black is painted
    // behind the status bar. statusBarsPadding comes before verticalScroll, so the top inset stays
    // outside the scrolling area. Navigation bar and side padding come after it and so scroll with
    // the content.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Black)
                .statusBarsPadding()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
                .padding(horizontal = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(24.dp))
        // The Box stacks its children centered. The glow is drawn first, so it sits behind the
        // picture, and its 270dp square extends past the image's 250dp height.
        Box(contentAlignment = Alignment.Center) {
            // мягкое свечение за иллюстрацией
            Box(
                Modifier
                    .size(270.dp)
                    .background(
                        Brush.radialGradient(
                            listOf(GradientPalette.accentColor4.asColor.copy(alpha = 0.2f), Color.Transparent),
                        ),
                    ),
            )
            // With no content description, accessibility services treat the picture as decorative;
            // Crop fills the fixed height.
            Image(
                painter = painterResource(R.drawable.login_woman),
                contentDescription = null,
                modifier = Modifier.height(250.dp),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.p_login_intro_title),
            color = Color.White,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 34.sp,
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.p_login_intro_body),
            color = GradientPalette.accentColor9.asColor,
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )
        Spacer(Modifier.height(36.dp))
        // Label comes from OnboardingScreens.continueButtonContent; the button fills the width at
        // 56dp tall.
        Button(
            onClick = onContinue,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(56.dp),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor, contentColor = Color.White),
            shape = RoundedCornerShape(16.dp), content = OnboardingScreens.continueButtonContent,
        )
        // A null onSkip drops both the button and its 12dp spacer, so the privacy note then sits
        // 18dp below the continue button.
        if (onSkip != null) {
            Spacer(Modifier.height(12.dp))
            OutlinedButton(
                onClick = onSkip,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                content = OnboardingScreens.skipButtonContent,
            )
        }
        Spacer(Modifier.height(18.dp))
        // This padding adds 12dp to the column's own 28dp, so the privacy text is inset 40dp from
        // each edge.
        Text(
            text = stringResource(R.string.p_login_intro_privacy),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = GradientPalette.accentColor9.asColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
        )
        // The bottom spacer keeps the note clear of the end of the scrolled content.
        Spacer(Modifier.height(28.dp))
    }
}
