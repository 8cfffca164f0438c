package k2

/**
 * Shape of foundation's internal SingleSelectionLayout as the copied selection adjustment of app/support/Utils.kt reads
 * it: whether the start handle moves (c), the selectable's info (e), and c() the cross status.
 */
class SingleSelectionLayout(
    @JvmField val c: Boolean,
    @JvmField val e: d1.l0_2,
    private val crossStatus: v0.g_2,
) {
    fun c(): v0.g_2 = crossStatus
}
