// Shapes of foundation's gesture-detector suspend functions (DragGestureDetector, TapGestureDetector) in compiled form,
// which the copied continuations in app/action (InterceptState, ResumeState, LoadContinuation, m0_2) re-enter. The real
// functions keep their own continuation classes, so nothing in the app creates these continuations; never run.
package a0

typealias l2_2 = androidx.compose.foundation.gestures.Orientation
typealias p3_2 = app.action.p3_2
typealias o2_2 = androidx.compose.foundation.gestures.PressGestureScope

object x0 {
    @JvmStatic fun d(scope: Any?, pointerId: Long, callback: Any?, completion: Any?): Any? = throw UnsupportedOperationException("library-internal")
    @JvmStatic fun i(scope: Any?, pointerId: Long, callback: Any?, completion: Any?): Any? = throw UnsupportedOperationException("library-internal")
    @JvmStatic fun l(scope: Any?, pointerId: Long, callback: Any?, completion: Any?): Any? = throw UnsupportedOperationException("library-internal")
}

object y2_2 {
    @JvmStatic fun a(scope: Any?, pointerId: Long, completion: Any?): Any? = throw UnsupportedOperationException("library-internal")
}
