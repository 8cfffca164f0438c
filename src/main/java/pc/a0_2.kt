package pc

/** The line of the selectable's text layout that holds [offset] (a lazy initializer of the selection adjustment). */
class a0_2(private val info: d1.l0_2, private val offset: Int) : () -> Any? {
    override fun invoke(): Any? = info.e.getLineForOffset(offset)
}
