/*
 * Renders one lazy-list item in three variants chosen by kind, all sharing the same changed-flag
 * skip logic. Kind 0 draws a device playlist as a clickable column with an artwork collage, a bold
 * name and a pluralised track count. Kind 1 draws a podcast row. Any other kind draws a podcast
 * category chip, marked selected when the item matches the category held in a state. Click actions
 * are cached in remembered slots and rebuilt only when their compared inputs change.
 */
package app.music.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import dev.magicapps.music_vk.R;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import runtime.ComposerCompanion;

public final class ListItemRenderer implements Function4 {
    public final int kind;
    public final List items;
    /**
     * Typed Object because the value is cast per kind: a Function1 for kinds 0 and 1, and a
     * MutableState otherwise. A mismatched pairing throws ClassCastException on first render.
     */
    public final Object onClick;
    public ListItemRenderer(List items, Object onClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) o;
                int index = ((Number) o1).intValue();
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Function1 onClickAction = (Function1) onClick;
                int dirty;
                // Bits 0x6 of changed describe the scope. When they are unset, the composer is
                // asked, and 4 (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Skipped when bit 0 is clear and the masked flags equal 146, that is, scope same
                // (2), index same (16) and the 0x80 bit set. For example, 0x92 skips, while 0x94
                // runs because the scope is reported changed.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    DevicePlaylist playlist = (DevicePlaylist) items.get(index);
                    composer.startReplaceGroup(247913618);
                    // One size value feeds both the outer modifier and the collage modifier below.
                    float size = 156;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier modifier = d0.k1_2.q(companion, size);
                    // changedInstance compares the playlist by reference, so a different playlist
                    // object at this index rebuilds the click action even if it is equal.
                    boolean changedLambda = composer.changed(onClickAction) | composer.changedInstance(playlist);
                    Object cached = composer.rememberedValue();
                    if (changedLambda || cached == ComposerCompanion.EMPTY) {
                        cached = new InvokeWithStringAction(onClickAction, playlist, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Modifier clickable = y.k.k(modifier, false, null, (Function0) cached, 15);
                    MeasurePolicy measurePolicy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node starts, then applied to it by the calls that follow node
                    // creation.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = q1.a_2.c(composer, clickable);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = q2.f_2.b;
                    // While inserting, a new layout node is created with the constructor; on
                    // recomposition the existing node is reused instead.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    c1.j_2.F(composer, measurePolicy, q2.f_2.e);
                    c1.j_2.F(composer, density, q2.f_2.d);
                    c1.j_2.v(composer, hashCode, q2.f_2.f);
                    c1.j_2.B(composer, q2.f_2.g);
                    c1.j_2.F(composer, materialized, q2.f_2.c);
                    // The collage and both texts are emitted inside this node, which stays open
                    // until endNode.
                    OnboardingScreens.artworkCollage((List) playlist.getArtwork(), d0.k1_2.m(companion, size), playlist.getName(), composer, 48, 0);
                    String name = playlist.getName();
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    z0.s4_2.b(name, d0.b_2.t(companion, 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, fontWeight, 0L, null, 0L, 2, false, 2, 0, null, composer, 196656, 3120, 120796);
                    Object[] args = new Object[1];
                    int trackCount = playlist.getTrackCount();
                    // The count is used both to choose the plural form and as the format argument.
                    // For example, 1 and 5 tracks can resolve to different plural strings.
                    args[0] = trackCount;
                    z0.s4_2.b(a.a_2.plural(R.plurals.p_track_count, trackCount, args, composer),
                            null,
                            GradientPalette.accentColor9,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((Typography) composer.consume(z0.y4_2.a)).getBodySmall(),
                            composer,
                            0,
                            0,
                            65530);
                    // endNode must pair with startReusableNode above and come before the replace
                    // group ends.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return yc.y_2.a;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) o;
                int index = ((Number) o1).intValue();
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                Function1 onClickAction = (Function1) onClick;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    // Follows the same skip and caching pattern as kind 0; the podcast row is
                    // drawn with the cached click action.
                    PodcastShow podcast = (PodcastShow) items.get(index);
                    composer.startReplaceGroup(-1094415546);
                    boolean changedLambda = composer.changed(onClickAction) | composer.changedInstance(podcast);
                    Object cached = composer.rememberedValue();
                    if (changedLambda || cached == ComposerCompanion.EMPTY) {
                        cached = new DispatchAction(onClickAction, 0, podcast);
                        composer.updateRememberedValue(cached);
                    }
                    PodcastScreensKt.PodcastListItem(podcast, (Function0) cached, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return yc.y_2.a;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) o;
                int index = ((Number) o1).intValue();
                Composer composer = (Composer) o2;
                int changed = ((Number) o3).intValue();
                // For this kind, onClick is the state holding the selected category, read below to
                // mark the chip.
                State state = (MutableState) onClick;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                boolean flag = true;
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    PodcastCategory category = (PodcastCategory) items.get(index);
                    composer.startReplaceGroup(-1682736876);
                    // Enum constants are singletons, so the reference comparison is exact: flag
                    // stays true only for the category equal to the state's value.
                    if ((PodcastCategory) state.getValue() != category) {
                        flag = false;
                    }
                    // Keyed on the ordinal rather than the enum object. Distinct categories have
                    // distinct ordinals, so each item still gets its own cache decision.
                    boolean changedState = composer.changed(state) | composer.changed(category.ordinal());
                    Object cached = composer.rememberedValue();
                    if (changedState || cached == ComposerCompanion.EMPTY) {
                        // The argument order differs from kind 1: the category comes first, then
                        // 1, then the state.
                        cached = new DispatchAction(category, 1, state);
                        composer.updateRememberedValue(cached);
                    }
                    PodcastScreensKt.ToggleChip(flag, (Function0) cached, PodcastScreensKt.categoryName(category, composer, 0), composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return yc.y_2.a;
            }
        }
    }
}
