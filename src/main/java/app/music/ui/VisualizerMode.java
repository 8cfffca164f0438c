/*
 * Four constants in fixed order, so ordinals run from 0 for PULSE to 3 for SPECTRUM.
 */
package app.music.ui;

public enum VisualizerMode {
    PULSE,
    SUNSET,
    FREQUENCY,
    SPECTRUM
}
