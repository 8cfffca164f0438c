package dragging

/** Shape of a drag callback whose flags TaskLambda kind 20 reads. */
fun interface DragFlagCallback {
    fun flags(): Any?
}
