package view

import android.view.ScrollFeedbackProvider

/** The platform's scroll feedback provider, with snapping giving no feedback. */
interface ScrollFeedback : ScrollFeedbackProvider {
    override fun onSnapToItem(inputDeviceId: Int, source: Int, axis: Int) {}
}
