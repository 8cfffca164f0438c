/*
 * Lazy-list item lambda that draws one row per call from the item scope, row index, composer and
 * changed flags. kind selects the row: 0 draws a DevicePlaylist header with three remembered click
 * actions, and 1 draws a clickable track card with title, artist and an icon button. 2, or any
 * other kind, draws a selectable chip for an int taken from the list. Each branch first fills in
 * the unset scope and index bits of the changed flags, then either draws inside a replace group or
 * skips to its end.
 */
package app.music.ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Content factory for tab item rendering.
 */
public final class TabsContent implements Function4 {
    /**
     * Row data for every kind. The index argument picks the row through List.get, so an index
     * outside the list throws.
     */
    public final List items;
    /**
     * Kind 0: MutableState that receives the playlist from the first SetStateAction. Kind 1:
     * Function1 wrapped into the icon button's ForwardCallback. Kind 2: MutableState holding the
     * Boolean that must be false for a chip to show as selected.
     */
    public final Object state;
    /**
     * Kind 0: Function1 given the playlist id. Kind 1: Function1 wrapped into the whole card's
     * ForwardCallback. Kind 2: MutableIntState holding the selected index.
     */
    public final Object owner;
    /**
     * Kind 0: a second MutableState for the other SetStateAction. Kinds 1 and 2: the Android
     * Context used to build icon and label content.
     */
    public final Object context;
    public final int kind;

    /**
     * Chip constructor, always kind 2: rows are boxed ints, state is the Boolean state and owner
     * is the int state.
     */
    public TabsContent(List rows, MutableState state, MutableIntState owner, Context context) {
        this.kind = 2;
        this.items = rows;
        this.state = state;
        this.owner = owner;
        this.context = context;
    }

    /**
     * General constructor: the Function1 goes into owner and the third argument into state, so
     * parameter names and fields do not line up.
     */
    public TabsContent(List list, Function1 action, Object state, Object context, int i) {
        this.kind = i;
        this.items = list;
        this.owner = action;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = yc.y_2.a;
        Object context = this.context;
        // Each remember step below rebuilds its value when its inputs changed or when
        // rememberedValue() returns this object.
        Object empty = c1.o_2.a;
        List tracks = this.items;
        Object state = this.state;
        Object owner = this.owner;
        // i2 is the value OR-ed in when the item scope reports a change; b is the true result of
        // the index check in the chip branch.
        int i2 = 4;
        boolean b = true;
        switch (kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) scope;
                int intValue = ((Number) index).intValue();
                Composer c = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                Function1 selectPlaylist = (Function1) owner;
                int changed3;
                // When the caller leaves mask 6 unset, it is filled with 4 or 2 depending on
                // c.changed(item).
                if ((changed2 & 6) == 0) {
                    changed3 = changed2 | (!c.changed(item) ? 2 : i2);
                } else {
                    changed3 = changed2;
                }
                // Likewise, an unset mask 0x30 is filled with 32 or 16 depending on c.changed(intValue).
                if ((changed2 & 0x30) == 0) {
                    changed3 |= c.changed(intValue) ? 32 : 16;
                }
                // 0x93 keeps bits 0, 1, 4 and 7, and only the value 146 lets the branch skip. For
                // example, a caller passing 128 with scope and index both unchanged gets 128 | 2 |
                // 16 = 146. A caller passing 0 gets 18, so true goes to shouldExecute.
                if (c.shouldExecute((changed3 & 0x93) != 146, changed3 & 1)) {
                    final DevicePlaylist playlist = (DevicePlaylist) tracks.get(intValue);
                    // The group key is a fixed constant. The three remembered values inside are
                    // read back in the same order on each pass, so reordering them would pair each
                    // slot with the wrong value.
                    c.startReplaceGroup(1743559857);
                    // The callback is compared with changed, which uses equality, and the playlist
                    // with changedInstance, which uses identity.
                    boolean playlistSelected = c.changed(selectPlaylist) | c.changedInstance(playlist);
                    Object itemClick = c.rememberedValue();
                    if (playlistSelected || itemClick == empty) {
                        // Kind 2 of InvokeWithStringAction hands the playlist id to the select
                        // callback on click.
                        itemClick = new InvokeWithStringAction(selectPlaylist, playlist, 2);
                        c.updateRememberedValue(itemClick);
                    }
                    Function0 onClicked = (Function0) itemClick;

                    // Both SetStateAction values are rebuilt only when the playlist instance
                    // changes.
                    boolean carousel = c.changedInstance(playlist);
                    Object selectAll = c.rememberedValue();
                    if (carousel || selectAll == empty) {
                        selectAll = new SetStateAction(playlist, (MutableState) state, 0);
                        c.updateRememberedValue(selectAll);
                    }
                    Function0 onSelect = (Function0) selectAll;

                    boolean bar = c.changedInstance(playlist);
                    Object refresh = c.rememberedValue();
                    if (bar || refresh == empty) {
                        // Kind 1 acts like kind 0 in SetStateAction; only the target state, taken
                        // from context, differs.
                        refresh = new SetStateAction(playlist, (MutableState) context, 1);
                        c.updateRememberedValue(refresh);
                    }
                    OnboardingScreens.INSTANCE.PlaylistHeader(playlist, onClicked, onSelect, (Function0) refresh, c, 8);
                    c.endReplaceGroup();
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LazyItemScope item = (LazyItemScope) scope;
                int intValue = ((Number) index).intValue();
                Composer c = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                Function1 selectPlaylist = (Function1) state;
                Function1 onClicked2 = (Function1) owner;
                int changed3;
                if ((changed2 & 6) == 0) {
                    // Same fill as the other branches, with the test written the other way round:
                    // changed gives 4 and unchanged gives 2.
                    changed3 = changed2 | (c.changed(item) ? 4 : 2);
                } else {
                    changed3 = changed2;
                }
                if ((changed2 & 0x30) == 0) {
                    changed3 |= c.changed(intValue) ? 32 : 16;
                }
                if (c.shouldExecute((changed3 & 0x93) != 146, changed3 & 1)) {
                    final StreamTrack item2 = (StreamTrack) tracks.get(intValue);
                    c.startReplaceGroup(1687003992);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier sizedModifier = d0.k1_2.q(modifierCompanion, 180);
                    // Tapping anywhere on the card runs ForwardCallback kind 4, built from owner
                    // and the track. It is rebuilt when either one compares unequal to the stored
                    // value.
                    boolean healthStatus = c.changed(onClicked2) | c.changed(item2);
                    Object avatarClick = c.rememberedValue();
                    if (healthStatus || avatarClick == empty) {
                        avatarClick = new ForwardCallback(onClicked2, item2, 4);
                        c.updateRememberedValue(avatarClick);
                    }
                    Modifier clickableModifier = y.k.k(sizedModifier, false, null, (Function0) avatarClick, 15);
                    Arrangement.Vertical h = d0.h_2.h(6);
                    Alignment.Horizontal horizontalPrimary = q1.c_2.n;
                    // Outer column node: the composer reuses the existing node unless it is
                    // inserting. The measure policy, composition locals, key hash, a block setter
                    // and the modifier are then applied in turn.
                    MeasurePolicy boxPolicy = d0.v_2.a(h, horizontalPrimary, c, 6);
                    int hash1 = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap scope2 = c.getCurrentCompositionLocalMap();
                    Modifier composedModifier = q1.a_2.c(c, clickableModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = q2.f_2.b;
                    c.startReusableNode();
                    if (c.getInserting()) c.createNode(factory);
                    else c.useNode();
                    Function2 policySetter = q2.f_2.e;
                    c1.j_2.F(c, boxPolicy, policySetter);
                    Function2 localsSetter = q2.f_2.d;
                    c1.j_2.F(c, scope2, localsSetter);
                    Integer valueOf = hash1;
                    Function2 hashSetter = q2.f_2.f;
                    c1.j_2.v(c, valueOf, hashSetter);
                    Function1 blockSetter = q2.f_2.g;
                    c1.j_2.B(c, blockSetter);
                    Function2 modifierSetter = q2.f_2.c;
                    c1.j_2.F(c, composedModifier, modifierSetter);
                    ListScreen.INSTANCE.trackSourceLabel(item2, d0.b_2.g(d0.k1_2.e(modifierCompanion, 1.0f)), c, 48);
                    Alignment.Vertical verticalPrimary = q1.c_2.l;
                    // Second node, a row opened the same way, holding the text column and the icon
                    // button.
                    MeasurePolicy horizontal = d0.g1_2.a(d0.h_2.a, verticalPrimary, c, 48);
                    int hash2 = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap scope3 = c.getCurrentCompositionLocalMap();
                    Modifier modifier2 = q1.a_2.c(c, modifierCompanion);
                    c.startReusableNode();
                    if (c.getInserting()) c.createNode(factory);
                    else c.useNode();
                    c1.j_2.F(c, horizontal, policySetter);
                    c1.j_2.F(c, scope3, localsSetter);
                    t4.a_2.q(hash2, c, hashSetter, c, blockSetter);
                    c1.j_2.F(c, modifier2, modifierSetter);
                    float weight = 1.0f;
                    boolean selected = false;
                    // weight is the constant 1.0, so this check cannot fail here; a value of 0 or
                    // below would report through e0.a_2.a.
                    if (!(weight > 0.0d)) {
                        e0.a_2.a("invalid weight; must be greater than zero");
                    }
                    Modifier weightModifier = d0.LayoutKt.q0_2(weight, true);
                    MeasurePolicy alignment = d0.v_2.a(d0.h_2.c, horizontalPrimary, c, 0);
                    int hash3 = Long.hashCode(c.getCompositeKeyHashCode());
                    CompositionLocalMap scope4 = c.getCurrentCompositionLocalMap();
                    Modifier modifier3 = q1.a_2.c(c, weightModifier);
                    c.startReusableNode();
                    if (c.getInserting()) c.createNode(factory);
                    else c.useNode();
                    c1.j_2.F(c, alignment, policySetter);
                    c1.j_2.F(c, scope4, localsSetter);
                    t4.a_2.q(hash3, c, hashSetter, c, blockSetter);
                    c1.j_2.F(c, modifier3, modifierSetter);
                    // Title in semibold, then the artist in the body-small style read from the
                    // composition local z0.y4_2.a, with a colour from x1.GraphicsKt.getC.
                    z0.s4_2.b(
                        item2.getTitle(), null,
                        0L, 0L,
                        FontWeight.Companion.getSemiBold(), 0L,
                        null,
                        0L, 2,
                        false, 2,
                        0, null,
                        c, 196608, 3120, 120798
                    );
                    long textColor = x1.GraphicsKt.getC(Color.Companion);
                    z0.s4_2.b(
                        item2.getArtist(),
                        null,
                        textColor, 0L,
                        null, 0L,
                        null,
                        0L, 2,
                        false, 1,
                        0,
                        ((Typography) c.consume(z0.y4_2.a)).getBodySmall(),
                        c, 384, 3120, 55290
                    );
                    // Closes the text column, the third and innermost node.
                    c.endNode();
                    // The icon button runs ForwardCallback kind 5, built from state (a Function1
                    // in this kind) and the track.
                    boolean selected2 = c.changed(selectPlaylist) | c.changed(item2);
                    Object itemClick = c.rememberedValue();
                    if (selected2 || itemClick == empty) {
                        itemClick = new ForwardCallback(selectPlaylist, item2, 5);
                        c.updateRememberedValue(itemClick);
                    }
                    Function0 onClicked = (Function0) itemClick;
                    ComposableLambda icon = k1.k.c(1719478335, new ActionsBarContent((Context) context, 0), c);
                    // selected is always false here; the button's icon is the ActionsBarContent
                    // built with the Context.
                    z0.k3.f(onClicked, null, selected, null, icon, c, 196608, 30);
                    // These two calls close the row and then the outer column, matching the three
                    // startReusableNode calls above.
                    c.endNode();
                    c.endNode();
                    c.endReplaceGroup();
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LazyItemScope item = (LazyItemScope) scope;
                int intValue = ((Number) index).intValue();
                Composer c = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                MutableIntState compact = (MutableIntState) owner;
                MutableState selectedHealth = (MutableState) state;
                int changed3;
                if ((changed2 & 6) == 0) {
                    changed3 = changed2 | (!c.changed(item) ? 2 : i2);
                } else {
                    changed3 = changed2;
                }
                if ((changed2 & 0x30) == 0) {
                    changed3 |= c.changed(intValue) ? 32 : 16;
                }
                if (c.shouldExecute((changed3 & 0x93) != 146, changed3 & 1)) {
                    // Kind 2 rows are boxed ints: the value feeds the chip label, while the row
                    // index decides selection.
                    int intValue2 = ((Number) tracks.get(intValue)).intValue();
                    c.startReplaceGroup(-1953616417);
                    // Selected only while the Boolean state is false and the int state equals this
                    // row's index. For example, false with 3 selects row 3 only.
                    boolean isSelected = !((Boolean) selectedHealth.getValue()).booleanValue() && compact.getIntValue() == intValue;
                    boolean buttonClick = c.changed(selectedHealth) | c.changed(compact);
                    // True when (changed3 & 48) == 32. It is also true when ((changed3 & 112) ^
                    // 48) exceeds 32 and c.changed(intValue) holds. For example, bits 0 give 48 and
                    // defer to c.d, while bits 16 give 32 and yield false.
                    boolean indexChanged = (((changed3 & 112) ^ 48) <= 32 || !c.changed(intValue)) && (changed3 & 48) != 32 ? false : b;
                    Object remembered = c.rememberedValue();
                    // Rebuilt when either state object changes, when the index changes, or when
                    // nothing is stored, so each chip keeps an action bound to its own index.
                    if (buttonClick || indexChanged || remembered == empty) {
                        // On click the Boolean becomes false and the int becomes this index, which
                        // makes this chip the selected one on the next pass.
                        remembered = new ResetAndSelectAction(intValue, selectedHealth, compact);
                        c.updateRememberedValue(remembered);
                    }
                    Function0 toggleClick = (Function0) remembered;
                    ComposableLambda icon = k1.k.c(883117952, new CapitalizedMessage((Context) context, intValue2), c);
                    float CHIP = z0.y0_2.a;
                    long surface = GradientPalette.surface;
                    z0.k0_2.a(isSelected, toggleClick, icon, null, false, null, z0.y0_2.a(x1.GraphicsKt.c(Color.Companion, 0.18f, surface), surface, c), null, null, c, 384, 3832);
                    c.endReplaceGroup();
                } else {
                    c.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
