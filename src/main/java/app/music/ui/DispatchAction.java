/*
 * A no-argument action that does one of five things, chosen by kind: it hands a show's feed to a
 * callback, toggles a podcast category selection, toggles a genre selection, switches the library
 * to downloads, or drives a frame reader to its end. The types of first and second depend on kind
 * and are cast without checks, so a mismatched pair fails with ClassCastException.
 */
package app.music.ui;

import androidx.compose.runtime.MutableState;
import java.io.IOException;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final Object second;
    public final Object first;
    public final int kind;

    /**
     * Kinds 0 to 3 use this constructor; any kind other than 0 to 3 runs the frame-reading branch.
     */
    public DispatchAction(Object first, int i, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Frame-reading variant: kind is fixed at 4, the reader goes into first and the sink goes into
     * second.
     */
    public DispatchAction(xe.n_2 connectionSink, xe.r_2 frameReader) {
        this.kind = 4;
        this.second = connectionSink;
        this.first = frameReader;
    }

    public final Object invoke() {
        int i = this.kind;
        Enum noSelection = null;
        kotlin.Unit unit = yc.y_2.a;
        Object first = this.first;
        Object second = this.second;
        switch (i) {
            case 0: {
                ((Function1) first).invoke(((PodcastShow) second).feed);
                return unit;
            }
            case 1: {
                MutableState mutableState = (MutableState) second;
                List list = PodcastScreensKt.getPlaybackSpeeds();
                PodcastCategory podcastCategory = (PodcastCategory) mutableState.getValue();
                PodcastCategory podcastCategory2 = (PodcastCategory) first;
                // Toggle: if the tapped category is already selected, the state becomes null;
                // otherwise it becomes the tapped one. The comparison is by identity.
                mutableState.setValue(podcastCategory != podcastCategory2 ? podcastCategory2 : noSelection);
                return unit;
            }
            case 2: {
                MutableState mutableState = (MutableState) second;
                int flags = TrackListScreens.defaultFlags;
                Genre trackListItem2 = (Genre) mutableState.getValue();
                Genre trackListItem3 = (Genre) first;
                // Same identity toggle as kind 1, applied to a Genre.
                mutableState.setValue(trackListItem2 != trackListItem3 ? trackListItem3 : noSelection);
                return unit;
            }
            case 3: {
                MutableState mutableState = (MutableState) first;
                int flags = TrackListScreens.defaultFlags;
                // The first state is cleared before the second is set to DOWNLOADS.
                mutableState.setValue(null);
                ((MutableState) second).setValue(LibrarySection.DOWNLOADS);
                return unit;
            }
            default: {
                xe.n_2 connectionSink = (xe.n_2) second;
                xe.r_2 frameReader = (xe.r_2) first;
                // Requires the settings preface, then reads frames until none are left.
                try {
                    if (!frameReader.a(true, this))
                        throw new IOException("Required SETTINGS preface not received");
                    while (frameReader.a(false, this)) ;
                } catch (IOException iOException) {
                    // An IOException, including a missing preface, goes to the sink with codes 2
                    // and 2 and the exception. The reader is then passed to re.a_2.b and the
                    // action returns normally.
                    connectionSink.a(2, 2, iOException);
                    re.a_2.b(frameReader);
                    return unit;
                } catch (Throwable throwable) {
                    // Any other throwable goes to the sink with codes 3 and 3 and no cause. The
                    // reader is passed to re.a_2.b and the throwable is rethrown.
                    connectionSink.a(3, 3, null);
                    re.a_2.b(frameReader);
                    throw throwable;
                }
                // When the reader reports no more frames, the sink gets codes 1 and 9, and the
                // reader is handed to re.a_2.b as on the failure paths.
                connectionSink.a(1, 9, null);
                re.a_2.b(frameReader);
                return unit;
            }
        }
    }
}
