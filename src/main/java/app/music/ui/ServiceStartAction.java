/*
 * Action that first passes two state holders to FilterHelper.resetPending. Then, only when an
 * offline entry was captured, it loads that account through FilterHelper.loadOfflineAccount with
 * the context, media controller, coroutine scope, six UI state holders, the offline storage and
 * the artwork cache. A null entry still gets the reset step, so the order is always reset first
 * and load second.
 */
package app.music.ui;

import android.content.Context;

public final class ServiceStartAction implements kotlin.jvm.functions.Function0 {
   /**
    * May be null; it decides whether the load in invoke runs at all.
    */
   public final OfflineEntry token;
   public final androidx.compose.runtime.MutableState onFirst;
   public final androidx.compose.runtime.MutableState onSecond;
   public final Context context;
   public final androidx.media3.session.MediaController session;
   public final kotlinx.coroutines.CoroutineScope scope;
   public final androidx.compose.runtime.MutableState titleText;
   public final androidx.compose.runtime.MutableState subtitleText;
   public final androidx.compose.runtime.MutableState icon;
   public final androidx.compose.runtime.MutableState action;
   public final OfflineStorage navState;
   public final ArtworkCache dataSource;
   public final androidx.compose.runtime.MutableState label;
   public final androidx.compose.runtime.MutableState trailing;

   public ServiceStartAction(OfflineEntry token, androidx.compose.runtime.MutableState onFirst, androidx.compose.runtime.MutableState onSecond, Context context, androidx.media3.session.MediaController session, kotlinx.coroutines.CoroutineScope scope,
           androidx.compose.runtime.MutableState titleText, androidx.compose.runtime.MutableState subtitleText, androidx.compose.runtime.MutableState icon, androidx.compose.runtime.MutableState action, OfflineStorage navState, ArtworkCache dataSource,
           androidx.compose.runtime.MutableState label, androidx.compose.runtime.MutableState trailing) {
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
      // Runs on every invocation and before any load, including when token is null.
      FilterHelper.resetPending(this.onFirst, this.onSecond);
      OfflineEntry token = this.token;
      if (token != null) {
         // The entry goes last. The other eleven arguments follow the field order, leaving out
         // onFirst and onSecond.
         FilterHelper.loadOfflineAccount(this.context, this.session, this.scope, this.titleText, this.subtitleText, this.icon, this.action, this.navState, this.dataSource, this.label, this.trailing, token);
      }

      return yc.y_2.a;
   }
}
