package app.serial

/**
 * Growable buffer holding the raw values of an unsigned long array while it is decoded.
 */
@OptIn(ExperimentalUnsignedTypes::class)
class LongArrayBuilder : PrimitiveArrayBuilder() {
    lateinit var values: LongArray
    override var size: Int = 0
    override fun build(): Any? {
        // Only the first size slots hold decoded values. The copy drops the spare capacity.
        val ls = values.copyOf(size)
        return ls.asULongArray()
    }

    /**
     * Grows to the larger of double the current length and i, so a length of 8 asked for 10
     * becomes 16 and a length of 3 asked for 10 becomes 10.
     */
    override fun ensureCapacity(i: Int) {
        val buffer = values
        if (buffer.size < i) {
            val i1 = buffer.size * 2
            val ls = buffer.copyOf(if (i < i1) i1 else i)
            values = ls
        }
    }
}
