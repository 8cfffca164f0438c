/*
 * Time source that returns System.currentTimeMillis() when invoked as a function.
 */
package ads.pacing

internal class ClockSourceA : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
    companion object { internal val instance = ClockSourceA() }
}
