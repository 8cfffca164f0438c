package app.music.ui;

import callbacks.ClickAction;
import core.UnitValue;
import playback.AppSettings;

/**
 * Runs one player action chosen by kind. Kinds 0 and 1 need a non-null player and throw
 * NullPointerException on null. Every other kind does nothing on null.
 */
public final class PlayerControls implements ClickAction {
    public final int kind;
    public final AppSettings player;

    public PlayerControls(AppSettings player, int kind) {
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
                AppSettings player = this.player;
                if (player != null) {
                    // prepare() always runs before play() when resuming, so playback can start
                    // from a stopped state too.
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
                AppSettings player = this.player;
                if (player != null) {
                    player.seekToPrevious();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                AppSettings player = this.player;
                if (player != null) {
                    player.seekToNext();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                AppSettings player = this.player;
                if (player != null) {
                    player.setShuffleModeEnabled(!player.getShuffleModeEnabled());
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                AppSettings player = this.player;
                if (player != null) {
                    // cycles through the three repeat modes
                    player.setRepeatMode((player.getRepeatMode() + 1) % 3);
                }
                return UnitValue.INSTANCE;
            }
            // Behaves the same as kind 3.
            default: {
                AppSettings player = this.player;
                if (player != null) {
                    player.seekToPrevious();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
