/*
 * Builds dark and light Material 3 color schemes and a shared typography as static constants.
 * ThemeContent, a composable, wraps the given content in MaterialTheme using the scheme that
 * matches the dark flag. The static blocks run in source order when the class loads, so both
 * schemes and the typography exist before any call to ThemeContent. The dark scheme mixes local
 * colors with ColorTokens values; the light scheme starts from two neutral constants plus a few
 * literal colors. Every typography role is put on one bundled font family.
 */
package palette;

import collections.ListUtils;

import androidx.compose.runtime.internal.ComposableLambda;

import dev.magicapps.music_vk.R;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import font.FontWeight;

import graphics.Color;
import graphics.ColorKt;

import androidx.compose.material3.ColorScheme;
import material.ColorSchemeKt;
import material.MaterialThemeKt;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.TextStyle;
import text.TextStyles;

import theme.ThemeUpdate;

import tokens.ColorTokens;
import tokens.TypographyTokens;

import units.FontFactory;

public abstract class AppTheme {

    /**
     * Picked by ThemeContent when dark is true; built once and shared by every call.
     */
    public static final ColorScheme darkColorScheme;
    public static final ColorScheme lightColorScheme;

    static {
        ColorKt.colorOf(4294585672L);
        // onPrimary and background use the same literal, as do onBackground and onSurface, so each
        // pair renders identically.
        long primary = ColorKt.colorOf(4294915935L);
        long onPrimary = ColorKt.colorOf(4278716168L);
        long background = ColorKt.colorOf(4278716168L);
        long onBackground = ColorKt.colorOf(4294965754L);
        long surface = ColorKt.colorOf(4279373842L);
        long onSurface = ColorKt.colorOf(4294965754L);
        long surfaceVariant = ColorKt.colorOf(4279965466L);
        long onSurfaceVariant = ColorKt.colorOf(4290359476L);
        long outline = ColorKt.colorOf(4281609008L);

        // Arguments are matched by position. The locals fill the primary, background, surface and
        // outline roles, and ColorTokens supplies every other role. primary is passed a second
        // time, in the position right after onSurfaceVariant.
        darkColorScheme = ColorSchemeKt.colorScheme(
                primary,
                onPrimary,
                ColorTokens.primaryContainer,
                ColorTokens.onPrimaryContainer,
                ColorTokens.inversePrimary,
                ColorTokens.secondary,
                ColorTokens.onSecondary,
                ColorTokens.secondaryContainer,
                ColorTokens.onSecondaryContainer,
                ColorTokens.tertiary,
                ColorTokens.onTertiary,
                ColorTokens.tertiaryContainer,
                ColorTokens.onTertiaryContainer,
                background,
                onBackground,
                surface,
                onSurface,
                surfaceVariant,
                onSurfaceVariant,
                primary,
                ColorTokens.inverseSurface,
                ColorTokens.inverseOnSurface,
                ColorTokens.error,
                ColorTokens.onError,
                ColorTokens.errorContainer,
                ColorTokens.onErrorContainer,
                outline,
                ColorTokens.outlineVariant,
                ColorTokens.scrim,
                ColorTokens.surfaceBright,
                ColorTokens.surfaceContainer,
                ColorTokens.surfaceContainerHigh,
                ColorTokens.surfaceContainerHighest,
                ColorTokens.surfaceContainerLow,
                ColorTokens.surfaceContainerLowest,
                ColorTokens.surfaceDim
        );

        // The neutral and neutral-variant constants fill most of the light scheme's arguments, and
        // the literal colors fill the rest.
        long neutral = Color.NEUTRAL;
        long neutralVariant = Color.NEUTRAL_VARIANT;

        // The trailing int marks which scheme parameters keep their default values.
        lightColorScheme = ColorSchemeKt.lightColorScheme(
                neutral,
                neutralVariant,
                neutralVariant,
                neutral,
                ColorKt.colorOf(4294440953L),
                neutral,
                ColorKt.colorOf(4294111991L),
                ColorKt.colorOf(4285427315L),
                ColorKt.colorOf(4293256682L),
                -67624964
        );
    }

    /**
     * Built in the second static block, after both color schemes.
     */
    public static final Typography typography;

    static {
        // One family from five bundled font files, one for each weight from regular to heavy. Text
        // in any of those weights draws from the matching file.
        FontFamily fontFamily = FontFamilyKt.FontFamily(ListUtils.listOf(new Font[]{
                FontFactory.font(R.font.sf_pro_display_regular, FontWeight.REGULAR),
                FontFactory.font(R.font.sf_pro_display_medium, FontWeight.MEDIUM),
                FontFactory.font(R.font.sf_pro_display_semibold, FontWeight.SEMIBOLD),
                FontFactory.font(R.font.sf_pro_display_bold, FontWeight.BOLD),
                FontFactory.font(R.font.sf_pro_display_heavy, FontWeight.HEAVY)
        }));

        // The larger roles get negative em letter spacing, tighter as the size grows: 34 sp gets
        // -0.8 em, 22 sp gets -0.4 em and 16 sp gets -0.2 em.
        TextStyle displayLarge = TextStyles.create(0L, FontFactory.sp(34), FontWeight.HEAVY, FontFactory.em(-0.8), 0, 0L, 16777081);
        TextStyle headlineLarge = TextStyles.create(0L, FontFactory.sp(30), FontWeight.HEAVY, FontFactory.em(-0.7), 0, 0L, 16777081);
        TextStyle headlineMedium = TextStyles.create(0L, FontFactory.sp(22), FontWeight.BOLD, FontFactory.em(-0.4), 0, 0L, 16777081);
        TextStyle titleLarge = TextStyles.create(0L, FontFactory.sp(20), FontWeight.BOLD, FontFactory.em(-0.3), 0, 0L, 16777081);
        TextStyle titleMedium = TextStyles.create(0L, FontFactory.sp(16), FontWeight.SEMIBOLD, FontFactory.em(-0.2), 0, 0L, 16777081);
        // Body and label styles pass 0L where the larger roles pass an em spacing, so they differ
        // only in size and weight.
        TextStyle bodyLarge = TextStyles.create(0L, FontFactory.sp(16), FontWeight.REGULAR, 0L, 0, 0L, 16777209);
        TextStyle bodyMedium = TextStyles.create(0L, FontFactory.sp(14), FontWeight.REGULAR, 0L, 0, 0L, 16777209);
        TextStyle labelMedium = TextStyles.create(0L, FontFactory.sp(12), FontWeight.SEMIBOLD, 0L, 0, 0L, 16777209);
        TextStyle labelSmall = TextStyles.create(0L, FontFactory.sp(11), FontWeight.SEMIBOLD, 0L, 0, 0L, 16777209);

        // Arguments follow Typography's role order from displayLarge to labelSmall. The six roles
        // without a style above take their TypographyTokens value. Each of the fifteen styles is
        // copied with fontFamily, so those defaults also use the bundled family.
        typography = new Typography(
                TextStyles.copy(displayLarge, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(TypographyTokens.displayMedium, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(TypographyTokens.displaySmall, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(headlineLarge, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(headlineMedium, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(TypographyTokens.headlineSmall, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(titleLarge, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(titleMedium, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(TypographyTokens.titleSmall, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(bodyLarge, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(bodyMedium, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(TypographyTokens.bodySmall, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(TypographyTokens.labelLarge, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(labelMedium, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183),
                TextStyles.copy(labelSmall, 0L, 0L, null, fontFamily, 0L, 0L, null, 16777183)
        );
    }

    /**
     * Composable entry point; composer and the int flags i come from the calling composition. When
     * the flags show nothing changed and skipping is allowed, the body is skipped. Otherwise
     * MaterialTheme runs with the chosen scheme, the typography and content. Finally a ThemeUpdate
     * holding the same dark, content and i is registered, so the composition can rerun this call
     * by itself.
     */
    public static final void ThemeContent(boolean dark, final ComposableLambda content, Composer composer, int i) {
        composer.startRestartGroup(1420121442);
        if (composer.shouldExecute((i & 0x13) != 18, i & 1)) {
            composer.startDefaults();
            // startDefaults and endDefaults must stay paired around this check, or the group
            // structure the composer tracks no longer matches.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            MaterialThemeKt.MaterialTheme(dark ? darkColorScheme : lightColorScheme, null, typography, content, composer, 3456);
        } else {
            composer.skipToGroupEnd();
        }
        // Every startRestartGroup needs this matching end. A null scope means the composer has
        // nothing to register for a later rerun.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ThemeUpdate(dark, content, i));
        }
    }
}
