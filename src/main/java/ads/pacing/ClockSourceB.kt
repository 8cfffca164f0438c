/*
 * Wall-clock millisecond source; AdManager.clock uses this instance by default.
 */
package ads.pacing

internal class ClockSourceB : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
    companion object { internal val instance = ClockSourceB() }
}
