package c1

/** Index-to-key lambdas kept in one class. Kind 13: the key [mapper] gives the item at the index of [items]. */
class y0_2(val mapper: (Any?) -> Any?, val kind: Int, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = mapper(items[index])!!
}
