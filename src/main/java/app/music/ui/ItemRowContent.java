/*
 * Renders one row of a lazy list. It looks up the StreamTrack at the given index, wraps the
 * selection callback and that track in a remembered action, and draws a track item with the shared
 * selected flag.
 */
package app.music.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import core.UnitValue;
import runtime.ComposerCompanion;
import androidx.compose.runtime.Composer;

import java.util.List;

public final class ItemRowContent implements Function4 {
    public final List items;
    public final boolean selected;
    public final Function1 onSelect;

    public ItemRowContent(List items, boolean selected, Function1 onSelect) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // When the caller has not reported the scope's state (bits 0x6 clear), the composer is
        // asked: 4 records changed and 2 records unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index is handled the same way in the 0x30 bits: 32 records changed and 16 records
        // unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped when the masked flags equal 146. For example, dirty of 2|16|128
        // means scope unchanged, index unchanged, 0x80 set and bit 0 clear, so the composer may
        // skip.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The index must be in range, and the list must hold StreamTrack objects, or the get
            // or the cast throws.
            StreamTrack streamTrack = (StreamTrack) items.get(index);
            composer.startReplaceGroup(1166419095);
            Function1 onSelectAction = this.onSelect;
            boolean changedLambda = composer.changed(onSelectAction) | composer.changed(streamTrack);
            Object cached = composer.rememberedValue();
            if (changedLambda || cached == ComposerCompanion.EMPTY) {
                cached = new RowActionLambda(onSelectAction, streamTrack, 3);
                composer.updateRememberedValue(cached);
            }
            Function0 action = (Function0) cached;
            OnboardingScreens.TrackItem(streamTrack, selected, action, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
