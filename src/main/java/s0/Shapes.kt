// Shape of Compose ui's text-input feature flag, read by the copied input-session block of app.action.SuspendTask2.
package s0

object e_2 {
    @JvmStatic val a: Boolean get() = throw UnsupportedOperationException("internal to compose ui")
}
