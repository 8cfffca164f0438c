/*
 * Fills the podcast list for the scope it is invoked with. It shows either one show's episodes or
 * a filtered list of shows, depending on whether group is null. The fixed items come first: the
 * search header, the refresh and pending indicators, either the show detail or the follows and
 * category row, and then a follow button. The filters read the current values of their state
 * holders on each invocation.
 */
package app.music.ui

import c1.*

/**
 * LazyColumn content: a header, status items and either the episodes of [group]
 * that match the query or the shows left after the category, follows and query filters.
 */
internal class ShowListContent(
    val viewModel: LibrarySync,
    val group: PodcastShow?,
    val titleState: c1.e1_2<String?>,
    val queryState: c1.e1_2<String>,
    val onQueryChange: () -> Unit,
    val onItemClick: () -> Unit,
    val headerContent: (Any?) -> Unit,
    val listContent: (Any?) -> Unit,
    val isSearching: Boolean,
    val filter: PodcastPreferences,
    val followsState: c1.e1_2<Set<String>>,
    val showsList: c1.l1_2,
    val followsOnly: c1.e1_2<Boolean>,
    val genreState: c1.e1_2<PodcastCategory?>,
    val isHeaderVisible: Boolean,
    val genreFilter: String,
    val itemContent: (Any?) -> Unit,
    val genreNames: Map<String, DownloadItem>,
    val footerContent: (Any?) -> Unit,
    val onShowClick: () -> Unit,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val LazyListScope = p1 as f0.g_2
        val sectionContent = SectionContent(titleState, queryState, onQueryChange, onItemClick, viewModel)
        f0.g_2.a(LazyListScope, k1.f_2(-179973282, true, sectionContent), 3)
        // In browse mode, a running refresh also suppresses the empty-list placeholder further
        // down.
        if (viewModel.refreshing) {
            f0.g_2.a(LazyListScope, OnboardingScreens.accentColor, 3)
        }
        if (viewModel.pending.value) {
            f0.g_2.a(LazyListScope, OnboardingScreens.headerStyle, 3)
        }
        // The same null test is repeated below, where a non-null group supplies its episodes.
        if (group != null) {
            val showContent = PodcastShowContent(group, headerContent, listContent, isSearching, filter, followsState, showsList)
            f0.g_2.a(LazyListScope, k1.f_2(2071427313, true, showContent), 3)
        } else {
            val listItemContent3 = ListItemContent3(followsOnly, genreState, 1)
            f0.g_2.a(LazyListScope, k1.f_2(-636154054, true, listItemContent3), 3)
        }

        val followButtonContent = FollowButtonContent(queryState, group)
        f0.g_2.a(LazyListScope, k1.f_2(-320128171, true, followButtonContent), 3)
        if (group != null) {
            val episodes = group.episodes
            val matching = ArrayList<PodcastEpisode>()
            val episodeIterator = episodes.iterator()
            while (episodeIterator.hasNext()) {
                // Every element is cast to PodcastEpisode, so any other type in the list throws.
                val element = episodeIterator.next() as PodcastEpisode
                // The raw query is matched as a case-insensitive substring without trimming. An
                // empty query keeps every episode, but the query "jazz " misses a title that ends
                // in "Jazz".
                if (element.track.title.contains(queryState.value, ignoreCase = true)) {
                    matching.add(element)
                }
            }
            // The placeholder is added alongside the item block below, which then has zero items.
            if (matching.isEmpty()) {
                f0.g_2.a(LazyListScope, OnboardingScreens.artworkLambda, 3)
            }
            val episodeListContent = PodcastEpisodesContent(matching, isSearching, isHeaderVisible, genreFilter, itemContent, listContent, filter, genreNames, footerContent, onShowClick)
            // The count, the keys and the accessor all come from the same matching list, so the
            // item positions stay in step.
            val matchCount = matching.size
            val episodeKey = k0.c1_2(19)
            val itemKeys = c1.y0_2(episodeKey, 11, matching)
            val listItemAccessor = ListItemAccessor(matching, 1)
            LazyListScope.b(matchCount, itemKeys, listItemAccessor, k1.f_2(802480018, true, episodeListContent))
        } else {
            // A show must pass the category, follows-only and text filters in that order, and the
            // first failing check skips it.
            val shows = viewModel.playlists
            val category = genreState.value
            val query = queryState.value
            val onlyFollowed = followsOnly.value
            val follows = followsState.value
            val trimmedQuery = query.trim()
            val filteredAssets = ArrayList<PodcastShow>()
            val showIterator = shows.iterator()
            while (showIterator.hasNext()) {
                val next = showIterator.next()
                // A null category turns this filter off. A feed that PodcastFeeds.findFeed does
                // not know has a null category, so it is dropped whenever a category is chosen.
                if (category != null) {
                    val result = PodcastFeeds.findFeed(next.feed)
                    val feedCategory = result?.category
                    if (feedCategory != category) {
                        continue
                    }
                }
                if (onlyFollowed) {
                    // Follows are matched by feed, not by title.
                    if (!follows.contains(next.feed)) {
                        continue
                    }
                }
                // The query is trimmed first: " news " becomes "news" and keeps a show titled
                // "Daily News". A blank query keeps every show.
                if (!next.title.contains(trimmedQuery, ignoreCase = true) && !next.description.contains(trimmedQuery, ignoreCase = true)) {
                    continue
                }
                filteredAssets.add(next)
            }
            // The placeholder appears only when no show passed the filters and no refresh is
            // running.
            if (filteredAssets.isEmpty() && !viewModel.refreshing) {
                f0.g_2.a(LazyListScope, OnboardingScreens.noShowsItem, 3)
            }
            val trackCountItem = TrackCountItem(filteredAssets, titleState, queryState, 1)
            val filteredSize = filteredAssets.size
            val showKey = k0.c1_2(20)
            val itemKeys = c1.y0_2(showKey, 12, filteredAssets)
            val listItemAccessor2 = ListItemAccessor(filteredAssets, 2)
            LazyListScope.b(filteredSize, itemKeys, listItemAccessor2, k1.f_2(802480018, true, trackCountItem))
        }
        return Unit
    }
}
