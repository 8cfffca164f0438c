/*
 * Action that starts a playlist load by forwarding a coroutine scope, a Context, an ArtworkCache
 * and four MutableState holders to FilterHelper.loadPlaylist. Both kinds make the identical call.
 */
package app.music.ui;

import android.content.Context;

public final class ScreenContentAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final kotlinx.coroutines.CoroutineScope onBack;
   public final androidx.compose.runtime.MutableState navState;
   public final Context state;
   public final ArtworkCache trackManager;
   public final androidx.compose.runtime.MutableState listState;
   public final androidx.compose.runtime.MutableState service;
   public final androidx.compose.runtime.MutableState statusState;

   public ScreenContentAction(kotlinx.coroutines.CoroutineScope onBack, androidx.compose.runtime.MutableState navState, Context state, ArtworkCache trackManager, androidx.compose.runtime.MutableState listState,
           androidx.compose.runtime.MutableState service, androidx.compose.runtime.MutableState statusState, int kind) {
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
      // The holders themselves are passed, not their current values, so loadPlaylist works on the
      // live state objects rather than values copied when the action was built.
      androidx.compose.runtime.MutableState service = this.service;
      androidx.compose.runtime.MutableState statusState = this.statusState;
      if (this.kind != 0) {
         // The argument order must match loadPlaylist: scope, navState, context, cache, listState,
         // service, statusState.
         FilterHelper.loadPlaylist(this.onBack, this.navState, this.state, this.trackManager, this.listState, service, statusState);
      } else {
         FilterHelper.loadPlaylist(this.onBack, this.navState, this.state, this.trackManager, this.listState, service, statusState);
      }

      return yc.y_2.a;
   }
}
