/*
 * Three library sections. ActionLambda reads one of them from a state for its kind 2 array.
 */
package app.music.ui;

public enum LibrarySection {
    LOCAL,
    DOWNLOADS,
    PLAYLISTS;
}
