package positioning

/** Shape of a pending on-positioned dispatch (TaskLambda's default kind clears it and dispatches). Never run. */
abstract class PositionDispatcher {
    abstract var pending: Any?
    abstract fun dispatch()
}
