/*
 * Declares no methods, so implementing it adds only the type itself.
 */
package app.music.ui;

public interface MarkerInterface {
}
