// The decompiled code's names for androidx.core's ViewCompat calls on window insets.
package viewcompat

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat

object ViewInsetsSupport {
    /**
     * Null removes the listener; a non-null one takes over the view's inset handling, so it
     * decides which insets are consumed.
     */
    @JvmStatic fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

object ViewSupport {
    /**
     * Null clears the inset animation callback on the view.
     */
    @JvmStatic fun setWindowInsetsAnimationCallback(view: View, callback: WindowInsetsAnimationCompat.Callback?) =
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
