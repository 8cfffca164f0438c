// Shape of Compose ui's scroll-capture session adapter, read by the copied block of SuspendTask3 (variant 17): a(...)
// captures a requested area into the session. Internal to ui; nothing in the app makes one.
package x2

abstract class d_2 {
    companion object {
        @JvmStatic fun a(capture: d_2, session: android.view.ScrollCaptureSession, bounds: androidx.compose.ui.unit.IntRect, completion: Any?): Any? =
            throw UnsupportedOperationException("internal to compose ui")
    }
}
