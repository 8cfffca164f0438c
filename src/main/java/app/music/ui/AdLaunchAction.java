/*
 * Shows a rewarded ad for a media session. A nonzero kind first runs the ad manager's pre-ad step
 * and uses the AFTER_AD placement; kind 0 skips that step and uses HOME.
 */
package app.music.ui;

import android.content.Context;

import ads.pacing.AdManager;
import ads.pacing.RewardPlacement;
import androidx.media3.session.MediaController;
import kotlin.jvm.functions.Function0;

public final class AdLaunchAction implements Function0<Object> {
   public final int kind;
   public final MediaController session;
   public final Context context;

   public AdLaunchAction(MediaController session, Context context, int kind) {
      this.kind = kind;
      this.session = session;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      if (this.kind != 0) {
         // Only the nonzero kind reaches this call, and it runs before the ad is requested.
         AdManager.beforeRewardedAd();
         RewardPlacement placement = RewardPlacement.AFTER_AD;
         FilterHelper.showRewardedAd(this.session, this.context, placement);
      } else {
         RewardPlacement placement = RewardPlacement.HOME;
         FilterHelper.showRewardedAd(this.session, this.context, placement);
      }

      return yc.y_2.a;
   }
}
