package app.music.ui;

import android.content.Context;

/**
 * Both kinds make the identical loadPlaylist call, so kind has no effect. The fields are passed by
 * position, so their order must match loadPlaylist's parameters.
 */
public final class ScreenContentAction implements md.a_2 {
   public final int kind;
   public final yd.z_2 onBack;
   public final c1.e1_2 navState;
   public final Context state;
   public final ArtworkCache trackManager;
   public final c1.e1_2 listState;
   public final c1.e1_2 service;
   public final c1.e1_2 statusState;

   public ScreenContentAction(yd.z_2 onBack, c1.e1_2 navState, Context state, ArtworkCache trackManager, c1.e1_2 listState,
           c1.e1_2 service, c1.e1_2 statusState, int kind) {
      this.kind = kind;
      this.onBack = onBack;
      this.navState = navState;
      this.state = state;
      this.trackManager = trackManager;
      this.listState = listState;
      this.service = service;
      this.statusState = statusState;
   }

   @Override
   public final Object invoke() {
      c1.e1_2 service = this.service;
      c1.e1_2 statusState = this.statusState;
      if (this.kind != 0) {
         FilterHelper.loadPlaylist(this.onBack, this.navState, this.state, this.trackManager, this.listState, service, statusState);
      } else {
         FilterHelper.loadPlaylist(this.onBack, this.navState, this.state, this.trackManager, this.listState, service, statusState);
      }

      return yc.y_2.a;
   }
}
