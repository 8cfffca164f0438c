/*
 * Composable slot lambda that draws a retry section from a captured enabled flag and retry
 * callback, with kind choosing which screen's implementation draws it.
 */
package app.music.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotHandler implements Function2 {
   public final int kind;
   public final boolean enabled;
   public final Function0 onRetry;

   public ComposeSlotHandler(boolean enabled, Function0 onRetry, int flags, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composerImpl = (Composer) composer;
      // Kinds 0 and 1 both use the onboarding version, and every other kind uses the FilterHelper
      // version. All three branches pass the same arguments, and the incoming changed value is
      // never read.
      switch (this.kind) {
         case 0:
            {
               int flags = c1.j_2.I(1);
               OnboardingScreens.retrySection(this.enabled, this.onRetry, composerImpl, flags);
               break;
            }
         case 1:
            {
               int flags = c1.j_2.I(1);
               OnboardingScreens.retrySection(this.enabled, this.onRetry, composerImpl, flags);
               break;
            }
         default:
            {
               int flags = c1.j_2.I(1);
               FilterHelper.retrySection(this.enabled, this.onRetry, composerImpl, flags);
               break;
            }
      }
      return yc.y_2.a;
   }
}
