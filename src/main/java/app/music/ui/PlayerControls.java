/*
 * Maps a kind code to one MediaController action so that UI buttons can run it as a no-argument
 * function. The codes give next, pause, play/pause toggle, previous, next, shuffle toggle and
 * repeat cycling, with previous for any other kind. Kinds 0 and 1 call the controller directly.
 * Every other kind checks for a null controller first and does nothing in that case.
 */
package app.music.ui;

import kotlin.jvm.functions.Function0;
import core.UnitValue;
import androidx.media3.session.MediaController;

public final class PlayerControls implements Function0 {
    public final int kind;
    public final MediaController player;

    /**
     * Note that the argument order is player first, then kind.
     */
    public PlayerControls(MediaController player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                player.seekToNext();
                return UnitValue.INSTANCE;
            case 1:
                player.pause();
                return UnitValue.INSTANCE;
            case 2: {
                MediaController player = this.player;
                if (player != null) {
                    // A playing controller is paused; otherwise prepare is called before play, so
                    // an idle player gets prepared before it starts.
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.prepare();
                        player.play();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                MediaController player = this.player;
                if (player != null) {
                    player.seekToPrevious();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                MediaController player = this.player;
                if (player != null) {
                    player.seekToNext();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                MediaController player = this.player;
                if (player != null) {
                    // Reads the current flag and writes its negation, so each call flips shuffle
                    // on or off.
                    player.setShuffleModeEnabled(!player.getShuffleModeEnabled());
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                MediaController player = this.player;
                // For example, mode 2 gives (2+1)%3 = 0, so the value wraps back to mode 0.
                if (player != null) {
                    // cycles through the three repeat modes
                    player.setRepeatMode((player.getRepeatMode() + 1) % 3);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                MediaController player = this.player;
                if (player != null) {
                    player.seekToPrevious();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
