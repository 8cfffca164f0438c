/*
 * Deferred composable call that renders one of two rows, chosen by the constructor that built it.
 * The Color constructor sets kind 0 and calls MenuRow; the ContextAction constructor sets kind 1
 * and calls PlayerScreenKt.ToggleIconButton. invoke receives the composer and a changed value,
 * ignores that value after unboxing it, and forwards the stored fields with its own flags.
 */
package app.gesture;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import app.autoplay.ui.PlayerScreenKt;
import androidx.compose.runtime.Composer;
import app.runtime.StateFactory;
import app.compose.ContextAction;

public final class DeferredCallHandler implements Function2 {
    public final int kind;
    public final ImageVector layout;
    public final String label;
    public final Function0 callback;
    public final Object payload;
    public final long duration;
    public final boolean visible;
    public final int flags;
    public final int extraFlags;
    public final String tag;

    /**
     * Kind 0 renders MenuRow, so payload must be a Color.
     */
    public DeferredCallHandler(ImageVector layout, String label, String tag, Color payload, long duration, boolean visible, Function0 callback, int flags, int extraFlags) {
        kind = 0;
        this.layout = layout;
        this.label = label;
        this.payload = payload;
        this.duration = duration;
        this.visible = visible;
        this.callback = callback;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.tag = tag;
    }

    /**
     * Kind 1 pairs with ToggleIconButton, so payload is a ContextAction; any kind other than 0
     * takes that branch.
     */
    public DeferredCallHandler(ImageVector layout, String label, Function0 callback, boolean visible, ContextAction payload, String tag, long duration, int flags, int extraFlags) {
        kind = 1;
        this.layout = layout;
        this.label = label;
        this.callback = callback;
        this.visible = visible;
        this.payload = payload;
        this.tag = tag;
        this.duration = duration;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (kind) {
            case 0:
                // This cast holds only because kind 0 is set by the Color constructor; a
                // mismatch throws ClassCastException.
                Color payload = (Color) this.payload;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // OR-ing 1 into the stored flags sets their lowest bit before
                // StateFactory.changedFlags turns them into the changed argument.
                int changed = StateFactory.changedFlags(this.flags | 1);
                PlayerSheetsKt.MenuRow(this.layout, this.label, this.tag, payload, this.duration, this.visible, this.callback, composer, changed, this.extraFlags);
                break;
            default:
                // Casting and calling getClass throw if the changed argument is null or not an
                // Integer; its value is not used afterwards.
                ContextAction payload2 = (ContextAction) this.payload;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed2 = StateFactory.changedFlags(this.flags | 1);
                PlayerScreenKt.ToggleIconButton(this.layout, this.label, this.callback, this.visible, payload2, this.tag, this.duration, composer2, changed2, this.extraFlags);
                break;
        }
        // Both branches return Unit, as the Function2 form of a composable lambda expects.
        return Unit.INSTANCE;
    }
}
