package n1

/** One-argument pointer callbacks kept in one class; kind 12 consumes the change (the panel drag outside its band). */
class k(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(change: Any?): Any? {
        (change as androidx.compose.ui.input.pointer.PointerInputChange).consume()
        return Unit
    }
}
