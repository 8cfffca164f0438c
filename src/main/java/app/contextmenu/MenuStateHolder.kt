// The copied context menu's lambdas, kept in one class. Kind 0 (with a PopupNode) is the node's builder: it runs the
// node's current anchor on the builder scope. Kind 1 (with a MenuFilter) runs a builder on that scope. The two-function
// form is collectMenuItems' traversal step: an item node's builder goes to the first function; every node continues.
package app.contextmenu

class MenuStateHolder private constructor(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {
    constructor(kind: Int, value: Any?) : this(kind, value, null)

    /** [onAdd] receives each item node's builder, [onFilter] the filters (the copy has no filter node of its own). */
    constructor(onAdd: Any?, onFilter: Any?) : this(2, onAdd, onFilter)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            ((first as PopupNode).local as (Any?) -> Any?).invoke(arg)
            Unit
        }
        1 -> {
            (arg as (Any?) -> Any?).invoke(first)
            Unit
        }
        else -> {
            if (arg is ContextMenuStateNode) {
                (first as (Any?) -> Any?).invoke(arg.provider)
            }
            true
        }
    }
}
