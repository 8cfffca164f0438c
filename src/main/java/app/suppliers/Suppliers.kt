package app.suppliers

/** A supplier of a fixed value; kind 3 is the only form called. */
class ValueSupplier(val kind: Int, val value: Any?) : () -> Any? {
    override fun invoke(): Any? = value
}
