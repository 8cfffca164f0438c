/*
 * Item-content lambda for lazy lists with four row styles chosen by kind. Kind 0 is a device
 * playlist card with a plural track count, kind 1 a podcast show row with cover art and text, kind
 * 2 a float option chip, and the default a podcast category chip. The list supplies the element at
 * the given index, while the other two captured fields change type with kind, so each branch casts
 * them itself. Every branch computes dirty flags, may skip to the group end, wraps its output in
 * its own replace group and remembers its click action, keyed on what that action captures.
 */
package app.music.ui;

import android.content.Context;
import android.content.res.Resources;

import dev.magicapps.music_vk.R;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TrackCountItem implements Function4 {
   public final int kind;
   /**
    * Read at the index argument. Kind 1 and the default kind cast it to ArrayList, so any other
    * List type fails there with ClassCastException.
    */
   public final List list;
   /**
    * A Context for kind 0 and the default kind, the first MutableState for kind 1, and a
    * MutableFloatState for kind 2.
    */
   public final Object extra;
   /**
    * A one-argument callback for kinds 0 and 2, the second MutableState for kind 1, and the
    * selected-category state for the default kind.
    */
   public final Object origin;

   public TrackCountItem(List list, Object extra, Object origin, int kind) {
      this.kind = kind;
      this.list = list;
      this.extra = extra;
      this.origin = origin;
   }

   /**
    * Takes origin before extra, the reverse of the four-argument constructor, so callers must
    * match the order to the types the kind expects.
    */
   public TrackCountItem(List list, Object origin, boolean unused, int kind, Object extra) {
      this.kind = kind;
      this.list = list;
      this.origin = origin;
      this.extra = extra;
   }

   // kind selects which lazy list row this item lambda renders
   @Override
   public final Object invoke(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      Unit unit = yc.y_2.a;
      // Each branch rebuilds its remembered action when the composer's remembered value is this
      // object, as well as when a keyed input changed.
      Object empty = c1.o_2.a;
      switch (this.kind) {
         case 0:
            {
               LazyItemScope itemScope = (LazyItemScope) scope;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               Function1 onSelect = (Function1) this.origin;
               int dirty;
               // Bits valued 2 and 4 describe the scope and bits 16 and 32 describe the index.
               // When the caller gave neither, changed() decides: 4 or 32 means changed, 2 or 16
               // means the same.
               if ((changed & 6) == 0) {
                  dirty = changed | (composer.changed(itemScope) ? 4 : 2);
               } else {
                  dirty = changed;
               }
               if ((changed & 0x30) == 0) {
                  dirty |= composer.changed(index) ? 32 : 16;
               }
               // The row runs unless dirty masked with 0x93 equals 146, meaning bits 1, 4 and 7
               // are set and bit 0 is clear. With changed 0 and both arguments unchanged, dirty is
               // 2|16 = 18, and 18 != 146, so it runs. Only changed 128 with both arguments
               // unchanged gives 130|16 = 146, which lets the composer skip.
               if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                  DevicePlaylist p = (DevicePlaylist) this.list.get(index);
                  // Each kind uses its own constant group key, and every start must be closed by
                  // endReplaceGroup before the branch returns.
                  composer.startReplaceGroup(-1348963478);
                  String str = p.getName();
                  Resources resources = ((Context) this.extra).getResources();
                  int trackCount = p.getTrackCount();
                  // getQuantityString picks the plural form for trackCount and formats the same
                  // number into it, so a count of 1 and a count of 5 can use different wording.
                  String text = resources.getQuantityString(R.plurals.p_track_count, trackCount, new Object[]{trackCount});
                  // Uses | rather than ||, so both changed checks always run and the composer's
                  // recorded slots stay in step.
                  boolean argsChanged = composer.changed(onSelect) | composer.changedInstance(p);
                  Object remembered = composer.rememberedValue();
                  if (argsChanged || remembered == empty) {
                     // Rebuilt only when onSelect or the playlist instance changed, so
                     // recompositions with the same inputs reuse the same action object.
                     remembered = new InvokeWithStringAction(onSelect, p, 0);
                     composer.updateRememberedValue(remembered);
                  }
                  ListScreen.INSTANCE.MessageCard(str, text, false, (Function0) remembered, composer, 384);
                  composer.endReplaceGroup();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               LazyItemScope itemScope = (LazyItemScope) scope;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               // Kind 1 reads origin as the second state and extra as the first;
               // MediaEntryClickAction receives them in the order first, second.
               MutableState secondState = (MutableState) this.origin;
               MutableState firstState = (MutableState) this.extra;
               int dirty;
               if ((changed & 6) == 0) {
                  dirty = changed | (composer.changed(itemScope) ? 4 : 2);
               } else {
                  dirty = changed;
               }
               if ((changed & 0x30) == 0) {
                  dirty |= composer.changed(index) ? 32 : 16;
               }
               if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                  PodcastShow entry = (PodcastShow) ((ArrayList) this.list).get(index);
                  composer.startReplaceGroup(-1820308915);
                  Modifier.Companion modifier = Modifier.Companion;
                  Modifier clipped = u1.g_2.c(d0.k1_2.e(modifier, 1.0F), j0.e_2.b(20));
                  // Keyed on both state holders and the show. changedInstance compares the show by
                  // reference, so an equal but distinct object still rebuilds the action.
                  boolean argsChanged = composer.changed(firstState) | composer.changedInstance(entry) | composer.changed(secondState);
                  Object remembered = composer.rememberedValue();
                  if (argsChanged || remembered == empty) {
                     remembered = new MediaEntryClickAction(entry, firstState, secondState, 0);
                     composer.updateRememberedValue(remembered);
                  }
                  Modifier rowModifier = d0.b_2.r(y.k.k(clipped, false, null, (Function0) remembered, 15), 0.0F, 8, 1);
                  Alignment.Vertical verticalAlignment = q1.c_2.l;
                  MeasurePolicy rowPolicy = d0.g1_2.a(d0.h_2.a, verticalAlignment, composer, 48);
                  int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = q1.a_2.c(composer, rowModifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 nodeFactory = q2.f_2.b;
                  // Outer row node. It is created on first insertion and reused afterwards, and
                  // given its policy, locals, hash and modifier before the cover card and the
                  // column are emitted into it.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  Function2 setPolicy = q2.f_2.e;
                  c1.j_2.F(composer, rowPolicy, setPolicy);
                  Function2 setLocals = q2.f_2.d;
                  c1.j_2.F(composer, rowLocals, setLocals);
                  Integer rowHashKey = rowHash;
                  Function2 setHash = q2.f_2.f;
                  c1.j_2.v(composer, rowHashKey, setHash);
                  Function1 applyHash = q2.f_2.g;
                  c1.j_2.B(composer, applyHash);
                  Function2 setModifier = q2.f_2.c;
                  c1.j_2.F(composer, rowMaterialized, setModifier);
                  PodcastScreensKt.PodcastCoverCard(entry.getArtwork(), d0.k1_2.m(modifier, 88), composer, 48);
                  if (!(1.0F > 0.0)) {
                     e0.a_2.a("invalid weight; must be greater than zero");
                  }
                  Modifier columnModifier = d0.b_2.r(d0.LayoutKt.q0_2(1.0F, true), 16, 0.0F, 2);
                  MeasurePolicy columnPolicy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0);
                  int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                  Modifier columnMaterialized = q1.a_2.c(composer, columnModifier);
                  // The inner column reuses the row's node factory and setter functions. It is
                  // started while the row is still open, so it nests inside the row.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  c1.j_2.F(composer, columnPolicy, setPolicy);
                  c1.j_2.F(composer, columnLocals, setLocals);
                  t4.a_2.q(columnHash, composer, setHash, composer, applyHash);
                  c1.j_2.F(composer, columnMaterialized, setModifier);
                  // Inside the column come a bold title, the subtitle composable, and the
                  // description in the hint color with bodySmall style.
                  z0.s4_2.b(entry.getTitle(), null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 2, false, 2, 0, null, composer, 196608, 3120,
                          120798);
                  PodcastScreensKt.PodcastSubtitle(entry, composer, 8);
                  z0.s4_2.b(entry.getDescription(), null, GradientPalette.hintText, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                          ((Typography) composer.consume(z0.y4_2.a)).getBodySmall(), composer, 0, 3120, 55290);
                  // The two endNode calls close the nodes in reverse order. This one ends the
                  // column, so the icon after it lands in the row beside the column, and the
                  // second one ends the row. Dropping either call leaves the node tree unbalanced.
                  composer.endNode();
                  z0.d1_2.b(t8.f_2.r(), null, null, 0L, composer, 48, 12);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         case 2:
            {
               LazyItemScope itemScope = (LazyItemScope) scope;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               Function1 onSelect = (Function1) this.origin;
               MutableFloatState selectedValue = (MutableFloatState) this.extra;
               int dirty;
               if ((changed & 6) == 0) {
                  dirty = changed | (composer.changed(itemScope) ? 4 : 2);
               } else {
                  dirty = changed;
               }
               if ((changed & 0x30) == 0) {
                  dirty |= composer.changed(index) ? 32 : 16;
               }
               if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                  // The list holds numbers for this kind, and floatValue converts each one; an
                  // Integer 2 becomes 2.0.
                  float option = ((Number) this.list.get(index)).floatValue();
                  composer.startReplaceGroup(-1408339290);
                  // Exact float equality: 1.5 in the state selects the 1.5 chip, but 1.4999
                  // selects none.
                  boolean isSelected = selectedValue.getFloatValue() == option;
                  float defaultSize = z0.y0_2.a;
                  long accent = GradientPalette.accentColor4;
                  // The same color construction from the accent and 0.18 appears again in the
                  // default branch.
                  SelectableChipColors colors = z0.y0_2.a(x1.GraphicsKt.c(androidx.compose.ui.graphics.Color.Companion, 0.18F, accent), accent, composer);
                  // Because composer.c receives the float option, a different option value
                  // rebuilds FloatSetAction.
                  boolean argsChanged = composer.changed(option) | composer.changed(onSelect);
                  Object remembered = composer.rememberedValue();
                  if (argsChanged || remembered == empty) {
                     remembered = new FloatSetAction(option, onSelect, selectedValue);
                     composer.updateRememberedValue(remembered);
                  }
                  z0.k0_2.a(isSelected, (Function0) remembered, k1.k.c(-712776229, new MultiplierLabel(option), composer), null, false, null,
                          colors, null, null, composer, 384, 3832);
                  composer.endReplaceGroup();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               LazyItemScope itemScope = (LazyItemScope) scope;
               int index = ((Number) indexArg).intValue();
               Composer composer = (Composer) composerArg;
               int changed = ((Number) changedArg).intValue();
               // The default kind reads origin as the selected category and extra as the Context
               // for the label.
               State selection = (MutableState) this.origin;
               int dirty;
               if ((changed & 6) == 0) {
                  dirty = changed | (composer.changed(itemScope) ? 4 : 2);
               } else {
                  dirty = changed;
               }
               if ((changed & 0x30) == 0) {
                  dirty |= composer.changed(index) ? 32 : 16;
               }
               if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                  PodcastCategory option = (PodcastCategory) ((ArrayList) this.list).get(index);
                  composer.startReplaceGroup(-2132019886);
                  // PodcastCategory has ordinal(), so it is an enum and == matches equality. A
                  // state value that is not in the list selects no chip.
                  boolean isSelected = (PodcastCategory) selection.getValue() == option;
                  // Keyed on the state holder and the category's int ordinal rather than on the
                  // enum object.
                  boolean argsChanged = composer.changed(selection) | composer.changed(option.ordinal());
                  Object remembered = composer.rememberedValue();
                  if (argsChanged || remembered == empty) {
                     remembered = new ChoiceSelectAction(option, 2, (MutableState) selection);
                     composer.updateRememberedValue(remembered);
                  }
                  Function0 onClick = (Function0) remembered;
                  // The label lambda gets the Context from extra, the category, and kind 0 of
                  // ChoiceOptionLabel.
                  ComposableLambda label = k1.k.c(1165667018, new ChoiceOptionLabel((Context) this.extra, option, 0), composer);
                  float defaultSize = z0.y0_2.a;
                  long accent = GradientPalette.accentColor4;
                  z0.k0_2.a(isSelected, onClick, label, null, false, null, z0.y0_2.a(x1.GraphicsKt.c(androidx.compose.ui.graphics.Color.Companion, 0.18F, accent), accent, composer), null,
                          null, composer, 384, 3832);
                  composer.endReplaceGroup();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
      }
   }
}
