package c1

/** Index-to-key lambdas kept in one class. Kind 13: the key [mapper] gives the item at the index of [items]. */
class y0_2(val mapper: (Any?) -> Any?, val kind: Int, val items: List<*>) : (Int) -> Any {
    /** itemsIndexed's key (kinds 18, 19): it gets the index and the item at it. */
    private var indexedKey: ((Any?, Any?) -> Any?)? = null

    constructor(indexedKey: (Any?, Any?) -> Any?, kind: Int, items: List<*>) : this({ it }, kind, items) {
        this.indexedKey = indexedKey
    }

    override fun invoke(index: Int): Any = indexedKey?.let { it(index, items[index])!! } ?: mapper(items[index])!!
}
