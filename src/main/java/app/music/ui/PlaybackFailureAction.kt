package app.music.ui

import android.content.Context

class PlaybackFailureAction(
  @JvmField val track: Track,
  @JvmField val error: TrackStatus?,
  @JvmField val controller: o7.y_2,
  @JvmField val scope: yd.z_2,
  @JvmField val titleRef: c1.e1_2,
  @JvmField val subtitleRef: c1.e1_2,
  @JvmField val artworkRef: c1.e1_2,
  @JvmField val context: Context,
  @JvmField val action: PlaybackController,
  @JvmField val factory: QueueController,
  @JvmField val fillMaxSize: c1.e1_2,
  @JvmField val state: c1.e1_2
) : () -> Unit {
  override fun invoke() {
    // A null error counts as not failed; only the exact state "FAILED" sets the flag.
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
