package dimensions

/** Shape of a unit converter (TaskLambda kind 27 converts 125 units). */
fun interface DimensionScale {
    fun convert(value: Int): Any?
}
