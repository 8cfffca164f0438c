/*
 * Compares list items by a mode chosen at construction. Kinds 0, 1 and 2 order
 * ResolvedPlaylistTrack values by their stored title. Any other kind orders PodcastShow values by
 * where their feed appears in the default podcast id list, with Comparisons.compareValues deciding
 * the order of the two keys.
 */
package app.music.ui;

import compare.Comparisons;

import java.util.ArrayList;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        switch (kind) {
            case 0: {
                ResolvedPlaylistTrack first = (ResolvedPlaylistTrack) o;
                ResolvedPlaylistTrack second = (ResolvedPlaylistTrack) o1;
                // Items of the wrong type for the kind throw ClassCastException partway through a
                // sort.
                return Comparisons.compareValues(first.stored.title, second.stored.title);
            }
            case 1: {
                ResolvedPlaylistTrack first = (ResolvedPlaylistTrack) o;
                ResolvedPlaylistTrack second = (ResolvedPlaylistTrack) o1;
                return Comparisons.compareValues(first.stored.title, second.stored.title);
            }
            case 2: {
                ResolvedPlaylistTrack first = (ResolvedPlaylistTrack) o;
                ResolvedPlaylistTrack second = (ResolvedPlaylistTrack) o1;
                return Comparisons.compareValues(first.stored.title, second.stored.title);
            }
            default: {
                PodcastShow first = (PodcastShow) o;
                PodcastShow second = (PodcastShow) o1;
                ArrayList ids = PodcastPreferences.defaultPodcastIds;
                // A feed missing from the list gets index -1, so it sorts before every listed
                // feed. For example, indexes -1, 0 and 3 put the unlisted feed first.
                return Comparisons.compareValues(ids.indexOf(first.feed), ids.indexOf(second.feed));
            }
        }
    }
}
