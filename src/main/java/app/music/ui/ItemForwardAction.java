/*
 * Action that hands the player's current track to a captured one-argument callback; all three
 * kinds run the same code.
 */
package app.music.ui;

public final class ItemForwardAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final kotlin.jvm.functions.Function1 preferences;
   public final app.player2.PlayerState state;

   public ItemForwardAction(kotlin.jvm.functions.Function1 preferences, app.player2.PlayerState state, int kind) {
      this.kind = kind;
      this.preferences = preferences;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            {
               // The track is looked up when the action fires, not when it was built, so the
               // callback gets whatever track the player state holds at that moment.
               StreamTrack track = PlayerStateTracksKt.getCurrentTrack(this.state);
               this.preferences.invoke(track);
               return yc.y_2.a;
            }
         case 1:
            {
               StreamTrack track = PlayerStateTracksKt.getCurrentTrack(this.state);
               this.preferences.invoke(track);
               return yc.y_2.a;
            }
         default:
            {
               StreamTrack track = PlayerStateTracksKt.getCurrentTrack(this.state);
               this.preferences.invoke(track);
               return yc.y_2.a;
            }
      }
   }
}
