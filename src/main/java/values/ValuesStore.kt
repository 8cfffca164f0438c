package values

/** Shape of a store installed once into a composition (TaskLambda kind 17). */
abstract class ValuesStore {
    abstract val closed: Boolean
    abstract var installed: Boolean
    abstract fun install()
}
