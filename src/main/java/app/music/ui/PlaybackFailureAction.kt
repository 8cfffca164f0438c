/*
 * Click handler that passes its captured controller, scope, states and helpers to
 * PlayerActions.onPlayClick together with the track.
 */
package app.music.ui

import android.content.Context

class PlaybackFailureAction(
  @JvmField val track: Track,
  @JvmField val error: OfflineEntry?,
  @JvmField val controller: o7.y_2?,
  @JvmField val scope: yd.z_2,
  @JvmField val titleRef: androidx.compose.runtime.MutableState<*>,
  @JvmField val subtitleRef: androidx.compose.runtime.MutableState<*>,
  @JvmField val artworkRef: androidx.compose.runtime.MutableState<*>,
  @JvmField val context: Context,
  @JvmField val action: OfflineStorage,
  @JvmField val factory: ArtworkCache,
  @JvmField val fillMaxSize: androidx.compose.runtime.MutableState<*>,
  @JvmField val state: androidx.compose.runtime.MutableState<*>
) : () -> Unit {
  override fun invoke() {
    // True only when error is non-null and its state is exactly "FAILED"; a null error gives
    // false.
    val failed = error?.state == "FAILED"
    PlayerActions.onPlayClick(
      controller,
      scope,
      titleRef,
      subtitleRef,
      artworkRef,
      context,
      action,
      factory,
      fillMaxSize,
      state,
      track,
      failed
    )
  }
}
