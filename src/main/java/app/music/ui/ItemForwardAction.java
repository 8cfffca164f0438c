package app.music.ui;

/**
 * Every kind forwards the same value.
 */
public final class ItemForwardAction implements md.a_2 {
   public final int kind;
   public final md.c_2 preferences;
   public final PlayerState state;

   public ItemForwardAction(md.c_2 preferences, PlayerState state, int kind) {
      this.kind = kind;
      this.preferences = preferences;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            {
               // currentTrack is read when invoke runs, not when the action is built, so the track
               // current at click time is passed.
               StreamTrack track = this.state.currentTrack;
               this.preferences.invoke(track);
               return yc.y_2.a;
            }
         case 1:
            {
               StreamTrack track = this.state.currentTrack;
               this.preferences.invoke(track);
               return yc.y_2.a;
            }
         default:
            {
               StreamTrack track = this.state.currentTrack;
               this.preferences.invoke(track);
               return yc.y_2.a;
            }
      }
   }
}
