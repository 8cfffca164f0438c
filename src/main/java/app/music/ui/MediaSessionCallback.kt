/*
 * Supplies playback-service hooks: choosing a codec adapter factory by API level, vetting queued
 * media items, and preparing the session. The queue check and preparation can return unfinished
 * futures, handed to work launched on service.scope or posted to service.handler. The companion
 * maps image MIME types to support flags and pulls a KeyEvent out of an intent's extras.
 */
package app.music.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.KeyEvent
import d5.*
import dev.magicapps.music_vk.prototype.PrototypePlaybackService
import r9.*
import java.io.IOException

class MediaSessionCallback(@JvmField val service: PrototypePlaybackService) : o7.m1_2, r5.j_2 {
  @Throws(IOException::class)
  public override fun o(configuration: r9.y1_2): r5.k {
    val sdkInt = Build.VERSION.SDK_INT
    // Below API 31 the async adapter is used only on API 28 or later with the named hardware
    // feature. For example, API 30 without the feature takes g5.q0_2(28), while API 30 with it
    // continues.
    if (sdkInt < 31) {
      val context: Context? = this.service
      if (context == null || sdkInt < 28 ||
        !context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")
      ) {
        return g5.q0_2(28).o(configuration)
      }
    }
    val trackType = d5.w0.h((configuration.c as d5.x_2).p)
    g5.a_2.h(
      "DMCodecAdapterFactory",
      "Creating an asynchronous MediaCodec adapter for track type " + g5.m0_2.E(trackType)
    )
    val factory = k2.h_2(
      r5.c_2(trackType, 0),
      r5.c_2(trackType, 1)
    )
    factory.c = true
    return factory.o(configuration)
  }

  public override fun i(mediaSession: o7.r1_2, controller: o7.p1_2, mediaItems: List<*>): ya.a0_2 {
    // Lists over 500 items fail at once, before any item is cast or checked.
    if (mediaItems.size > 500) {
      return ga.d_2.q(IllegalArgumentException("Queue too large"))
    }
    for (item in mediaItems) {
      val mediaItem = item as d5.p0_2
      val mediaId = mediaItem.a
      // A missing URI becomes an empty string. The first unplayable item hands the whole list to a
      // coroutine on service.scope, and its still-open future is returned.
      val uri = mediaItem.b?.a?.toString() ?: ""
      if (!PlaybackUtils.isPlayable(mediaId, uri)) {
        val future = ya.g0_2()
        val service = this.service
        yd.b0_2.x(service.scope, null, null, a0.s_2(future, mediaItems, service, null, 24), 3)
        return future
      }
    }
    return ga.d_2.r(mediaItems)
  }

  public fun prepareSessionAsync(session: o7.r1_2): ya.a0_2 {
    val sdkInt = Build.VERSION.SDK_INT
    // Only API 31 and 32 do real work; any other level, such as 33, returns a completed TRUE
    // future.
    return if (sdkInt >= 31 && sdkInt < 33) {
      // Off the main looper, the same call is wrapped by b7.g_2 and posted to service.handler, and
      // the caller gets the ya.i0_2 holding it.
      if (Looper.myLooper() != Looper.getMainLooper()) {
        // Re-run on the service's handler thread and hand back its future
        val task = b7.g_2(this, 18, session)
        val handler = service.handler
        val futureTask = ya.i0_2()
        futureTask.i = ya.h0_2(futureTask, task)
        handler.post(futureTask)
        return futureTask
      }
      if (!service.playbackState().prepared) service.prepareSession(session, true) else ga.d_2.r(java.lang.Boolean.TRUE)
    } else {
      ga.d_2.r(java.lang.Boolean.TRUE)
    }
  }

  public companion object {
    @JvmStatic
    fun getSupportedTrackFlags(format: d5.x_2): Int {
      val mimeType = format.p
      // Types failing d5.w0.k give flag 0. image/avif below API 34 falls through to 1, as does any
      // other type passing the check.
      if (mimeType != null && d5.w0.k(mimeType)) {
        when (mimeType) {
          "image/avif" -> if (Build.VERSION.SDK_INT >= 34) return k5.a_2.e(4, 0, 0, 0)
          "image/heic", "image/heif", "image/jpeg", "image/webp", "image/bmp", "image/png" -> {
            return k5.a_2.e(4, 0, 0, 0)
          }
        }
        return k5.a_2.e(1, 0, 0, 0)
      }
      return k5.a_2.e(0, 0, 0, 0)
    }

    @JvmStatic
    fun extractKeyEvent(intent: Intent): KeyEvent? {
      val extras = intent.extras
      if (extras != null) {
        // A RuntimeException while reading the extra is logged and yields null, as does a missing
        // extras bundle or key.
        try {
          if (extras.containsKey("android.intent.extra.KEY_EVENT")) {
            return extras.getParcelable<KeyEvent>("android.intent.extra.KEY_EVENT")
          }
        } catch (runtimeException: RuntimeException) {
          g5.a_2.n("DefaultActionFactory", "Failed to get parcelable key event", runtimeException)
        }
      }
      return null
    }
  }
}
