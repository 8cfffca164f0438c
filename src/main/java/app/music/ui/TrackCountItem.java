package app.music.ui;

import android.content.Context;
import android.content.res.Resources;

import dev.magicapps.music_vk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One item renderer for four row layouts. Kind 0 needs DevicePlaylist rows, origin a md.c_2 and
 * extra a Context. Kind 1 needs an ArrayList of MediaEntry with both extra and origin a c1.e1_2.
 * Kind 2 needs Number options, origin a md.c_2 and extra a c1.l1_2. Any other kind needs an
 * ArrayList of ChoiceOption, origin a c1.e1_2 and extra a Context. A wrong pairing fails with
 * ClassCastException.
 */
public final class TrackCountItem implements md.g_2 {
   public final int kind;
   public final List list;
   public final Object extra;
   public final Object origin;

   public TrackCountItem(List list, Object extra, Object origin, int kind) {
      this.kind = kind;
      this.list = list;
      this.extra = extra;
      this.origin = origin;
   }

   /**
    * This constructor takes origin before extra, the reverse of the other one, and never reads the
    * boolean.
    */
   public TrackCountItem(List list, Object origin, boolean unused, int kind, Object extra) {
      this.kind = kind;
      this.list = list;
      this.origin = origin;
      this.extra = extra;
   }

   // kind selects which lazy list row this item lambda renders
   @Override
   public final Object d(Object scope, Object indexArg, Object composerArg, Object changedArg) {
      yc.y_2 unit = yc.y_2.a;
      c1.g_2 empty = c1.o_2.a;
      switch (this.kind) {
         case 0:
            {
               f0.c_2 itemScope = (f0.c_2) scope;
               int index = ((Number) indexArg).intValue();
               c1.t_2 composer = (c1.t_2) composerArg;
               int changed = ((Number) changedArg).intValue();
               md.c_2 onSelect = (md.c_2) this.origin;
               int dirty;
               // When neither bit of mask 6 is set, dirty gets 4 or 2 from composer.f on the
               // scope; otherwise changed is kept as is.
               if ((changed & 6) == 0) {
                  dirty = changed | (composer.f(itemScope) ? 4 : 2);
               } else {
                  dirty = changed;
               }
               // Same rule for the index under mask 0x30, adding 32 or 16.
               if ((changed & 0x30) == 0) {
                  dirty |= composer.d(index) ? 32 : 16;
               }
               // 0x93 is 147, covering bits 128, 16, 2 and 1. The second argument is false only
               // when those bits read exactly 146 (128 plus 16 plus 2, bit 1 clear). When S
               // returns false, V is called instead of rendering.
               if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                  // index comes straight from the caller, so an index outside the list throws from
                  // get.
                  DevicePlaylist p = (DevicePlaylist) this.list.get(index);
                  composer.a0(-1348963478);
                  String str = p.name;
                  Resources resources = ((Context) this.extra).getResources();
                  int trackCount = p.trackCount;
                  // trackCount both picks the plural form and fills the format argument, so 1 and
                  // 12 can select different forms.
                  String text = resources.getQuantityString(R.plurals.p_track_count, trackCount, new Object[]{trackCount});
                  boolean argsChanged = composer.f(onSelect) | composer.h(p);
                  // The stored action is reused. A new one is built and stored with l0 only when a
                  // check reports true or the slot holds the marker c1.o_2.a.
                  Object remembered = composer.P();
                  if (argsChanged || remembered == empty) {
                     remembered = new InvokeWithStringAction(onSelect, p, 0);
                     composer.l0(remembered);
                  }
                  OnboardingScreens.messageCard(str, text, false, (md.a_2) remembered, composer, 384);
                  composer.p(false);
               } else {
                  composer.V();
               }
               return unit;
            }
         case 1:
            {
               f0.c_2 itemScope = (f0.c_2) scope;
               int index = ((Number) indexArg).intValue();
               c1.t_2 composer = (c1.t_2) composerArg;
               int changed = ((Number) changedArg).intValue();
               c1.e1_2 secondState = (c1.e1_2) this.origin;
               c1.e1_2 firstState = (c1.e1_2) this.extra;
               int dirty;
               if ((changed & 6) == 0) {
                  dirty = changed | (composer.f(itemScope) ? 4 : 2);
               } else {
                  dirty = changed;
               }
               if ((changed & 0x30) == 0) {
                  dirty |= composer.d(index) ? 32 : 16;
               }
               if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                  // The cast demands an ArrayList here, not just any List.
                  MediaEntry entry = (MediaEntry) ((ArrayList) this.list).get(index);
                  composer.a0(-1820308915);
                  q1.p_2 modifier = q1.p_2.b;
                  q1.s_2 clipped = u1.g_2.c(d0.k1_2.e(modifier, 1.0F), j0.e_2.b(20));
                  // The action is rebuilt when either state or the entry is reported changed;
                  // otherwise the reuse rule from kind 0 applies.
                  boolean argsChanged = composer.f(firstState) | composer.h(entry) | composer.f(secondState);
                  Object remembered = composer.P();
                  if (argsChanged || remembered == empty) {
                     remembered = new MediaEntryClickAction(entry, firstState, secondState, 0);
                     composer.l0(remembered);
                  }
                  q1.s_2 rowModifier = d0.b_2.r(y.k.k(clipped, false, null, (md.a_2) remembered, 15), 0.0F, 8, 1);
                  q1.i_2 verticalAlignment = q1.c_2.l;
                  d0.h1_2 rowPolicy = d0.g1_2.a(d0.h_2.a, verticalAlignment, composer, 48);
                  int rowHash = Long.hashCode(composer.T);
                  c1.u1_2 rowLocals = composer.l();
                  q1.s_2 rowMaterialized = q1.a_2.c(composer, rowModifier);
                  q2.g_2.g8.getClass();
                  q2.z_2 nodeFactory = q2.f_2.b;
                  composer.e0();
                  // The field S chooses between creating the node with nodeFactory and calling o0.
                  // The F, v and B calls after it must keep this order: policy, locals, hash, then
                  // modifier.
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.o0();
                  }
                  q2.e_2 setPolicy = q2.f_2.e;
                  c1.j_2.F(composer, rowPolicy, setPolicy);
                  q2.e_2 setLocals = q2.f_2.d;
                  c1.j_2.F(composer, rowLocals, setLocals);
                  Integer rowHashKey = rowHash;
                  q2.e_2 setHash = q2.f_2.f;
                  c1.j_2.v(composer, rowHashKey, setHash);
                  q2.d_2 applyHash = q2.f_2.g;
                  c1.j_2.B(composer, applyHash);
                  q2.e_2 setModifier = q2.f_2.c;
                  c1.j_2.F(composer, rowMaterialized, setModifier);
                  MediaEntryViews.cover(entry.cover, d0.k1_2.m(modifier, 88), composer, 48);
                  if (!(1.0F > 0.0)) {
                     e0.a_2.a("invalid weight; must be greater than zero");
                  }
                  q1.s_2 columnModifier = d0.b_2.r(new d0.q0_2(1.0F, true), 16, 0.0F, 2);
                  d0.x_2 columnPolicy = d0.v_2.a(d0.h_2.c, q1.c_2.n, composer, 0);
                  int columnHash = Long.hashCode(composer.T);
                  c1.u1_2 columnLocals = composer.l();
                  q1.s_2 columnMaterialized = q1.a_2.c(composer, columnModifier);
                  composer.e0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.o0();
                  }
                  c1.j_2.F(composer, columnPolicy, setPolicy);
                  c1.j_2.F(composer, columnLocals, setLocals);
                  t4.a_2.q(columnHash, composer, setHash, composer, applyHash);
                  c1.j_2.F(composer, columnMaterialized, setModifier);
                  z0.s4_2.b(entry.title, null, 0L, 0L, f3.s_2.k, 0L, null, 0L, 2, false, 2, 0, null, composer, 196608, 3120,
                          120798);
                  MediaEntryViews.details(entry, composer, 8);
                  z0.s4_2.b(entry.subtitle, null, GradientPalette.hintTextColor, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                          ((z0.x4_2) composer.j(z0.y4_2.a)).l, composer, 0, 3120, 55290);
                  // Each p(true) pairs with an e0 above and the final p(false) with a0. Dropping
                  // or reordering one leaves them unbalanced.
                  composer.p(true);
                  z0.d1_2.b(t8.f_2.r(), null, null, 0L, composer, 48, 12);
                  composer.p(true);
                  composer.p(false);
               } else {
                  composer.V();
               }
               return unit;
            }
         case 2:
            {
               f0.c_2 itemScope = (f0.c_2) scope;
               int index = ((Number) indexArg).intValue();
               c1.t_2 composer = (c1.t_2) composerArg;
               int changed = ((Number) changedArg).intValue();
               md.c_2 onSelect = (md.c_2) this.origin;
               c1.l1_2 selectedValue = (c1.l1_2) this.extra;
               int dirty;
               if ((changed & 6) == 0) {
                  dirty = changed | (composer.f(itemScope) ? 4 : 2);
               } else {
                  dirty = changed;
               }
               if ((changed & 0x30) == 0) {
                  dirty |= composer.d(index) ? 32 : 16;
               }
               if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                  float option = ((Number) this.list.get(index)).floatValue();
                  composer.a0(-1408339290);
                  // This is exact float equality, so 1.5 matches 1.5 but 1.4999999 does not.
                  boolean isSelected = selectedValue.h() == option;
                  float defaultSize = z0.y0_2.a;
                  long accent = GradientPalette.accentColor4;
                  z0.n3_2 colors = z0.y0_2.a(x1.u_2.c(0.18F, accent), accent, composer);
                  // Because composer.c receives the float option, a different option value
                  // rebuilds ValueSelectAction.
                  boolean argsChanged = composer.c(option) | composer.f(onSelect);
                  Object remembered = composer.P();
                  if (argsChanged || remembered == empty) {
                     remembered = new ValueSelectAction(option, onSelect, selectedValue);
                     composer.l0(remembered);
                  }
                  z0.k0_2.a(isSelected, (md.a_2) remembered, k1.k.c(-712776229, new ValueOptionLabel(option), composer), null, false, null,
                          colors, null, null, composer, 384, 3832);
                  composer.p(false);
               } else {
                  composer.V();
               }
               return unit;
            }
         default:
            {
               f0.c_2 itemScope = (f0.c_2) scope;
               int index = ((Number) indexArg).intValue();
               c1.t_2 composer = (c1.t_2) composerArg;
               int changed = ((Number) changedArg).intValue();
               c1.e3_2 selection = (c1.e1_2) this.origin;
               int dirty;
               if ((changed & 6) == 0) {
                  dirty = changed | (composer.f(itemScope) ? 4 : 2);
               } else {
                  dirty = changed;
               }
               if ((changed & 0x30) == 0) {
                  dirty |= composer.d(index) ? 32 : 16;
               }
               if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                  ChoiceOption option = (ChoiceOption) ((ArrayList) this.list).get(index);
                  composer.a0(-2132019886);
                  // This compares references with ==, not equals.
                  boolean isSelected = (ChoiceOption) selection.getValue() == option;
                  // The option enters the check through its ordinal, not the object itself.
                  boolean argsChanged = composer.f(selection) | composer.d(option.ordinal());
                  Object remembered = composer.P();
                  if (argsChanged || remembered == empty) {
                     remembered = new ChoiceSelectAction(option, 2, selection);
                     composer.l0(remembered);
                  }
                  md.a_2 onClick = (md.a_2) remembered;
                  k1.f_2 label = k1.k.c(1165667018, new ChoiceOptionLabel((Context) this.extra, option, 0), composer);
                  float defaultSize = z0.y0_2.a;
                  long accent = GradientPalette.accentColor4;
                  z0.k0_2.a(isSelected, onClick, label, null, false, null, z0.y0_2.a(x1.u_2.c(0.18F, accent), accent, composer), null,
                          null, composer, 384, 3832);
                  composer.p(false);
               } else {
                  composer.V();
               }
               return unit;
            }
      }
   }
}
