package app.music.ui;

public final class ComposeSlotHandler implements md.e_2 {
   public final int kind;
   public final boolean enabled;
   public final md.a_2 onRetry;

   /**
    * flags is never read and only kind is stored.
    */
   public ComposeSlotHandler(boolean enabled, md.a_2 onRetry, int flags, int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.onRetry = onRetry;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      c1.t_2 composerImpl = (c1.t_2) composer;
      // Kinds 0 and 1 render through OnboardingScreens and any other kind through FilterHelper.
      // The changed argument is ignored because flags always come from c1.j_2.I(1).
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
