package app.music.ui;

import app.compose.ItemScope;
import app.compose.layout.ColumnPolicies;
import app.compose.layout.Direction;
import app.compose.layout.LayoutPolicy;
import app.compose.layout.Paddings;
import app.compose.layout.SizeModifiers;
import callbacks.ClickAction;
import callbacks.FourArgAction;
import callbacks.OneArgAction;
import core.UnitValue;
import dev.magicapps.music_vk.R;
import gestures.BorderClickModifier;
import material.Text;
import material.TextStyleLocals;
import material.TextStyles;
import modifier.Alignments;
import modifier.ElementModifier;
import modifier.ModifierCompanion;
import modifier.ModifierMaterializer;
import node.NodeFactory;
import node.UiNode;
import node.UiNodeSetters;
import resources.StringResources;
import runtime.ComposerCompanion;
import runtime.CompositionRecorder;
import runtime.LocalValueMap;
import runtime.MutableValueHolder;
import runtime.StateFactory;
import runtime.ValueHolder;
import text.TextWeight;

import java.util.List;

/**
 * One lazy-list item body shared by three lists, picked by kind. Kind 0 renders device playlists,
 * kind 1 podcast shows, and any other kind renders podcast category chips. The items element type
 * and the onClick type depend on kind.
 */
public final class ListItemRenderer implements FourArgAction {
    public final int kind;
    public final List items;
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
                ItemScope scope = (ItemScope) o;
                int index = ((Number) o1).intValue();
                CompositionRecorder composer = (CompositionRecorder) o2;
                int changed = ((Number) o3).intValue();
                OneArgAction onClickAction = (OneArgAction) onClick;
                int dirty;
                // When the caller supplied no bits under 6 for the scope, ask the composer and set
                // 4 (changed) or 2 (unchanged).
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The same for the index, using the bits under 0x30: 32 means changed and 16 means
                // unchanged.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The body is skipped only when the bits under 0x93 read exactly 146. Bit 0 is
                // passed to shouldExecute separately.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // Throws IndexOutOfBoundsException if index is outside items.
                    DevicePlaylist playlist = (DevicePlaylist) items.get(index);
                    composer.startReplaceGroup(247913618);
                    // The same 156 is the column width and the artwork's square size, so the
                    // artwork spans the full column.
                    float size = 156;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    ElementModifier modifier = SizeModifiers.width(companion, size);
                    // The click action is rebuilt only when the callback or the playlist instance
                    // changes, or when nothing has been stored yet.
                    boolean changedLambda = composer.changed(onClickAction) | composer.changedInstance(playlist);
                    Object cached = composer.rememberedValue();
                    if (changedLambda || cached == ComposerCompanion.EMPTY) {
                        cached = new InvokeWithStringAction(onClickAction, playlist, 1);
                        composer.updateRememberedValue(cached);
                    }
                    ElementModifier clickable = BorderClickModifier.clickable(modifier, false, null, (ClickAction) cached, 15);
                    LayoutPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Direction.TOP, Alignments.START, composer, 0);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalValueMap density = composer.currentLocals();
                    ElementModifier materialized = ModifierMaterializer.materialize(composer, clickable);
                    UiNode.COMPANION.getClass();
                    NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                    // Node start, the setter calls and endGroup(true) form one unit. A new node is
                    // created while inserting, and the existing one is reused otherwise.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                    StateFactory.set(composer, density, UiNodeSetters.SET_LOCALS);
                    StateFactory.setKeyHash(composer, hashCode, UiNodeSetters.SET_KEY_HASH);
                    StateFactory.apply(composer, UiNodeSetters.APPLY);
                    StateFactory.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
                    // The playlist name is passed along with the artwork.
                    OnboardingScreens.artworkCollage(playlist.artwork, SizeModifiers.size(companion, size), playlist.name, composer, 48, 0);
                    String name = playlist.name;
                    TextWeight fontWeight = TextWeight.STRONG;
                    Text.render(name, Paddings.padding(companion, 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, fontWeight, 0L, null, 0L, 2, false, 2, 0, null, composer, 196656, 3120, 120796);
                    Object[] args = new Object[1];
                    int trackCount = playlist.trackCount;
                    args[0] = trackCount;
                    // trackCount chooses the plural form and also fills the format argument, e.g.
                    // 1 gives the singular form with "1".
                    Text.render(StringResources.plural(R.plurals.p_track_count, trackCount, args, composer),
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
                            ((TextStyles) composer.consume(TextStyleLocals.CURRENT)).caption,
                            composer,
                            0,
                            0,
                            65530);
                    // endGroup(true) closes the node, then endGroup(false) closes the replace
                    // group opened above.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ItemScope scope = (ItemScope) o;
                int index = ((Number) o1).intValue();
                CompositionRecorder composer = (CompositionRecorder) o2;
                int changed = ((Number) o3).intValue();
                OneArgAction onClickAction = (OneArgAction) onClick;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    PodcastShow podcast = (PodcastShow) items.get(index);
                    composer.startReplaceGroup(-1094415546);
                    // The card's click action is cached per callback and podcast instance.
                    boolean changedLambda = composer.changed(onClickAction) | composer.changedInstance(podcast);
                    Object cached = composer.rememberedValue();
                    if (changedLambda || cached == ComposerCompanion.EMPTY) {
                        cached = new DispatchAction(onClickAction, 0, podcast);
                        composer.updateRememberedValue(cached);
                    }
                    PodcastWidgets.PodcastCard(podcast, (ClickAction) cached, composer, 8);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ItemScope scope = (ItemScope) o;
                int index = ((Number) o1).intValue();
                CompositionRecorder composer = (CompositionRecorder) o2;
                int changed = ((Number) o3).intValue();
                // For the category list, onClick holds the currently selected category, not a
                // callback.
                ValueHolder state = (MutableValueHolder) onClick;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                boolean flag = true;
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    PodcastCategory category = (PodcastCategory) items.get(index);
                    composer.startReplaceGroup(-1682736876);
                    // A chip is marked selected only when the held value is this same category
                    // instance.
                    if ((PodcastCategory) state.getValue() != category) {
                        flag = false;
                    }
                    // The category is keyed by its ordinal, so the action is rebuilt when the
                    // holder or the category changes.
                    boolean changedState = composer.changed(state) | composer.changedInt(category.ordinal());
                    Object cached = composer.rememberedValue();
                    if (changedState || cached == ComposerCompanion.EMPTY) {
                        cached = new DispatchAction(category, 1, state);
                        composer.updateRememberedValue(cached);
                    }
                    PodcastWidgets.CategoryChip(flag, (ClickAction) cached, PodcastWidgets.categoryLabel(category, composer), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
