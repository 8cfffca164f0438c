/*
 * Composable content lambda whose mode is fixed by the constructor used. The one-argument
 * constructor gives kind 0, which emits a column holding an ImageVector icon, a bold title, a hint
 * line and a button wired to onRefresh. The two-argument constructor gives kind 1, which hands the
 * same callback to the onboarding top bar. The refresh callback is the only captured state, and
 * invoke returns the Unit value on both paths.
 */
package app.music.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import dev.magicapps.music_vk.R;

public final class HomeScreenContent implements Function2 {
   public final int kind;
   public final Function0 onRefresh;

   public HomeScreenContent(int flags, Function0 onRefresh) {
      this.kind = 1;
      this.onRefresh = onRefresh;
   }

   public HomeScreenContent(Function0 onRefresh) {
      this.kind = 0;
      this.onRefresh = onRefresh;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      kotlin.Unit unit = yc.y_2.a;
      switch (this.kind) {
         case 0:
            {
               Composer composer = (Composer) var1;
               int changed = (Integer) var2;
               // Bits 0 and 1 of changed decide skipping: the body runs unless they read 2,
               // meaning bit 1 is set and bit 0 is clear. With changed 0, 0 != 2, so it runs; with
               // changed 2 the composer may skip to the group end.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Modifier.Companion modifier = Modifier.Companion;
                  Modifier columnModifier = d0.b_2.p(d0.k1_2.e(modifier, 1.0F), 24);
                  MeasurePolicy columnPolicy = d0.v_2.a(d0.h_2.h(12), q1.c_2.n, composer, 6);
                  int hash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = q1.a_2.c(composer, columnModifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 nodeFactory = q2.f_2.b;
                  // The node must be started, then created when the composer is inserting or
                  // reused otherwise, then handed its measure policy, locals, hash and modifier.
                  // Only after that are children emitted. Everything emitted before endNode below
                  // becomes a child of this column.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  c1.j_2.F(composer, columnPolicy, q2.f_2.e);
                  c1.j_2.F(composer, locals, q2.f_2.d);
                  c1.j_2.v(composer, hash, q2.f_2.f);
                  c1.j_2.B(composer, q2.f_2.g);
                  c1.j_2.F(composer, materialized, q2.f_2.c);
                  ImageVector icon = od.a_2.r();
                  Modifier iconModifier = d0.k1_2.m(modifier, 34);
                  long accent = GradientPalette.accentColor4;
                  z0.d1_2.b(icon, null, iconModifier, accent, composer, 432, 0);
                  // The title comes from R.string.home_get_music at bold weight. The hint line
                  // below uses the hint color and the theme's bodyMedium style, read from the
                  // composition.
                  z0.s4_2.b(a.a_2.E(R.string.home_get_music, composer), null, 0L, ga.d_2.p(25), FontWeight.Companion.getBold(), 0L, null, 0L,
                          0, false, 0, 0, null, composer, 199680, 0, 131030);
                  z0.s4_2.b(a.a_2.E(R.string.home_get_music_hint, composer), null, GradientPalette.hintText, 0L, null, 0L, null, 0L, 0,
                          false, 0, 0, ((Typography) composer.consume(z0.y4_2.a)).getBodyMedium(), composer, 0, 0, 65530);
                  PaddingValues buttonPadding = z0.q_2.a;
                  // Colors are built from two palette accents. onRefresh is the first argument of
                  // the call below, together with these colors and
                  // OnboardingScreens.getMusicButtonContent.
                  ButtonColors colors = z0.q_2.a(accent, GradientPalette.accentColor5, 0L, 0L, composer, 12);
                  ComposableLambda content = OnboardingScreens.getMusicButtonContent;
                  z0.k3.b(this.onRefresh, null, false, null, colors, null, null, null, content, composer, 805306368, 494);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               Composer composer = (Composer) var1;
               // Kind 1 does not read the incoming changed value; only onRefresh is forwarded to
               // showTopBar.
               int flags = c1.j_2.I(7);
               OnboardingScreens.showTopBar(this.onRefresh, composer, flags);
               return unit;
            }
      }
   }
}
