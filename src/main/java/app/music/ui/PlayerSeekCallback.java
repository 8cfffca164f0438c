/*
 * Turns a one-argument UI callback into a MediaController call chosen by type. Types 0 and 3 jump
 * to a media item by Integer index, 1 seeks to a Long position, and 2 seeks to a Float fraction of
 * the duration. Any other type sets the volume from a Float. Every branch does nothing when the
 * controller is null, and the argument must be the boxed type that its branch casts to.
 */
package app.music.ui;

import kotlin.jvm.functions.Function1;
import core.UnitValue;
import androidx.media3.session.MediaController;

public final class PlayerSeekCallback implements Function1 {
    public final int type;
    public final MediaController player;

    public PlayerSeekCallback(MediaController player, int type) {
        this.type = type;
        this.player = player;
    }

    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0: {
                int intValue = (Integer) o;
                MediaController player = this.player;
                if (player != null) {
                    player.seekToDefaultPosition(intValue);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                long longValue = (Long) o;
                MediaController player = this.player;
                if (player != null) {
                    player.seekTo(longValue);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                float floatValue = (Float) o;
                MediaController player = this.player;
                // For example, a duration of 200000 ms with 0.25 seeks to 50000. Unseekable items
                // and a non-positive duration, such as an unknown one, are ignored.
                if (player != null && player.isCurrentMediaItemSeekable() && player.getDuration() > 0) {
                    player.seekTo((long) (player.getDuration() * floatValue));
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                int intValue = (Integer) o;
                MediaController player = this.player;
                if (player != null) {
                    player.seekToDefaultPosition(intValue);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                float floatValue = (Float) o;
                MediaController player = this.player;
                if (player != null) {
                    player.setVolume(floatValue);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
