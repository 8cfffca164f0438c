package ranges

object RangeOps {
    /** start until end. */
    @JvmStatic fun until(start: Int, end: Int): IntRange = start until end
}
