package app.music.ui;

import android.content.Context;

/**
 * Clears pending state on both onFirst and onSecond first, then loads the offline account only
 * when a token was given.
 */
public final class ServiceStartAction implements md.a_2 {
   public final OfflineEntry token;
   public final c1.e1_2 onFirst;
   public final c1.e1_2 onSecond;
   public final Context context;
   public final o7.y_2 session;
   public final yd.z_2 scope;
   public final c1.e1_2 titleText;
   public final c1.e1_2 subtitleText;
   public final c1.e1_2 icon;
   public final c1.e1_2 action;
   public final OfflineStorage navState;
   public final ArtworkCache dataSource;
   public final c1.e1_2 label;
   public final c1.e1_2 trailing;

   public ServiceStartAction(OfflineEntry token, c1.e1_2 onFirst, c1.e1_2 onSecond, Context context, o7.y_2 session, yd.z_2 scope,
           c1.e1_2 titleText, c1.e1_2 subtitleText, c1.e1_2 icon, c1.e1_2 action, OfflineStorage navState, ArtworkCache dataSource,
           c1.e1_2 label, c1.e1_2 trailing) {
      this.token = token;
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.context = context;
      this.session = session;
      this.scope = scope;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.icon = icon;
      this.action = action;
      this.navState = navState;
      this.dataSource = dataSource;
      this.label = label;
      this.trailing = trailing;
   }

   @Override
   public final Object invoke() {
      // This reset always runs, even when token is null, so a null token still clears both pending
      // flags.
      FilterHelper.resetPending(this.onFirst, this.onSecond);
      OfflineEntry token = this.token;
      // A null token skips loading entirely and the action still returns unit.
      if (token != null) {
         FilterHelper.loadOfflineAccount(this.context, this.session, this.scope, this.titleText, this.subtitleText, this.icon, this.action, this.navState, this.dataSource, this.label, this.trailing, token);
      }

      return yc.y_2.a;
   }
}
