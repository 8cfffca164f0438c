package popup

/**
 * Shape of compose ui's internal PopupLayout, as TaskLambda kind 18 reads it: whether the parent layout is attached and
 * the popup content measured. Never run.
 */
abstract class PopupWindowView {
    abstract val parentLayoutCoordinates: AnchorCoordinates?
    abstract fun getPopupContentSize_bOM6tXw(): Any?

    companion object {
        fun anchorCoordinates(view: PopupWindowView): AnchorCoordinates? = view.parentLayoutCoordinates
    }
}

interface AnchorCoordinates {
    fun isAttached(): Boolean
}
