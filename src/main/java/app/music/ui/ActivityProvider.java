/*
 * Lazily supplies the current Activity, which the application holds through a weak reference, to
 * callers that take a no-argument function. Both kind values read the same field, so the result is
 * that Activity or null.
 */
package app.music.ui;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import dev.magicapps.music_vk.prototype.PrototypeApplication;

import java.lang.ref.Reference;

public final class ActivityProvider implements Function0<Object> {
    public final int kind;
    public final PrototypeApplication application;

    public ActivityProvider(PrototypeApplication application, int kind) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Null comes back both when no reference has been stored and when the Activity
                // behind it has already been collected.
                Reference weak = application.weakActivity;
                return weak != null ? (Activity) weak.get() : null;
            }
            default: {
                Reference weak = application.weakActivity;
                return weak != null ? (Activity) weak.get() : null;
            }
        }
    }
}
