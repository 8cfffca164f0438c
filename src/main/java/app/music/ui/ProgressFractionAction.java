/*
 * Returns total divided by the player's duration in float arithmetic, passed through a helper with
 * the bounds 0 and 1. For example, 30000 over 120000 is 0.25.
 */
package app.music.ui;

public final class ProgressFractionAction implements kotlin.jvm.functions.Function0 {
   public final long total;
   public final app.player2.PlayerState playerState;

   public ProgressFractionAction(long total, app.player2.PlayerState playerState) {
      this.total = total;
      this.playerState = playerState;
   }

   @Override
   public final Object invoke() {
      float fraction = gf.g_2.i((float) this.total / this.playerState.getDuration(), 0.0F, 1.0F);
      return fraction;
   }
}
