/*
 * Declares ten constants; ordinals follow declaration order, from GET_MUSIC at 0 to RADIO at 9.
 */
package app.music.ui;

public enum HomeSection {
    GET_MUSIC,
    QUICK,
    RECENT,
    RECENTLY_ADDED,
    DOWNLOADS,
    LOCAL,
    PLAYLISTS,
    PODCASTS,
    FAVOURITES,
    RADIO
}
