package callbacks

/** Placement blocks kept in one class; kind 29 places nothing (a box without children). */
class TaggedLambda(val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) = Unit
}
