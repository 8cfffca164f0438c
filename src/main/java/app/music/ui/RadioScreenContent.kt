/*
 * Appends the radio screen's sections to the scope it is invoked with, always in the same order: a
 * playlist menu, a button row, an optional banner or search section, the sections that take the
 * loading, empty and selection state, the settings, a second button row and finally the ad slot.
 * Every input comes from the constructor, so each invocation rebuilds the items from that captured
 * state.
 */
package app.music.ui

import android.content.Context
import ads.pacing.AdManager

/**
 * LazyColumn content: a fixed run of section items, followed by an ad item when ads
 * are enabled, the bucket is below the rollout percentage and no ad-free time remains.
 */
internal class RadioScreenContent(
    val showBanner: Boolean,
    val showSearch: Boolean,
    val bannerContent: () -> Unit,
    val context: Context,
    val searchContent: () -> Unit,
    val showPlayer: Boolean,
    val playerContent: () -> Unit,
    val title: String,
    val isLoading: Boolean,
    val loadingContent: (Any?) -> Unit,
    val showEmpty: Boolean,
    val emptyContent: (Any?) -> Unit,
    val selectedState: c1.e1_2<String?>,
    val query: String,
    val primaryState: c1.e3_2<Boolean>,
    val secondaryState: c1.e3_2<Boolean>,
    val tertiaryState: c1.e3_2<Boolean>,
) : (Any?) -> Any {
    /**
     * The argument must be the scope type, and any other value fails the cast with a
     * ClassCastException. The method returns Unit in every case.
     */
    override fun invoke(p1: Any?): Any {
        val LazyListScope = p1 as f0.g_2
        val playlistMenuContent = PlaylistMenuContent(bannerContent, context, 1)
        f0.g_2.a(LazyListScope, k1.f_2(-536507221, true, playlistMenuContent), 3)

        val stringButtonContent = StringButtonContent(context, 12)
        f0.g_2.a(LazyListScope, k1.f_2(-924341676, true, stringButtonContent), 3)
        // The section is added when either flag is set. It receives showBanner and showPlayer, but
        // not showSearch.
        if (showBanner || showSearch) {
            val sectionContent2 = SettingsSectionContent(context, searchContent, showBanner, showPlayer, playerContent, title)
            f0.g_2.a(LazyListScope, k1.f_2(-777487184, true, sectionContent2), 3)
        }

        val SectionContent = SettingsSections(context, isLoading, loadingContent, showEmpty, emptyContent, selectedState, query, 0)
        f0.g_2.a(LazyListScope, k1.f_2(-674240397, true, SectionContent), 3)

        val settingsContent = SettingsContent(context, primaryState, secondaryState, tertiaryState, 1)
        f0.g_2.a(LazyListScope, k1.f_2(-424139118, true, settingsContent), 3)

        val stringButtonContent2 = StringButtonContent(context, 13)
        f0.g_2.a(LazyListScope, k1.f_2(-174037839, true, stringButtonContent2), 3)
        // All the checks must pass. With a rolloutPct of 30, bucket 29 shows the ad and bucket 30
        // does not, and any positive ad-free time left suppresses it. The config is read only
        // after isAdsEnabled returns true.
        if (AdManager.isAdsEnabled()) {
            val formatConfig = AdManager.config.mrecSlot
            val bucket = AdManager.bucket
            val enabled = formatConfig.enabled
            if (enabled && bucket < formatConfig.rolloutPct && AdManager.adFreeRemainingMs() == 0L) {
                f0.g_2.a(LazyListScope, OnboardingScreens.adItem, 3)
            }
        }
        return Unit
    }
}
