/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package app.music.ui;

public abstract interface EmptyMarker {
}
