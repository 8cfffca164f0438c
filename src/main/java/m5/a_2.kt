// Obfuscated name of media3's API 29 helper for performance points: h() tells whether the API level has them, b() the reference
// point a decoder must cover (1280x720 at 60 frames per second).
package m5

import android.media.MediaCodecInfo
import android.os.Build

object a_2 {
    @JvmStatic fun h(): Boolean = Build.VERSION.SDK_INT >= 29

    @JvmStatic fun b(): MediaCodecInfo.VideoCapabilities.PerformancePoint =
        MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60)
}
