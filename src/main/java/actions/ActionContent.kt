package actions

/** Shape of a deferred action that a lazy value runs once (TaskLambda kind 23). */
fun interface ActionContent {
    fun perform(): Any?
}
