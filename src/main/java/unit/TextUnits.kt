/*
 * Java-callable helper that delegates text-size packing to ga.d_2.p.
 */
package unit

object TextUnits {
    /** n.sp, packed. */
    @JvmStatic fun sp(value: Number): Long = ga.d_2.p(value)
}
