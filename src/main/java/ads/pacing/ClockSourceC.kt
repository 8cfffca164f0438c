/*
 * Time source that returns System.currentTimeMillis(), with a field-exposed shared instance.
 */
package ads.pacing

internal class ClockSourceC : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
    companion object { @JvmField internal val instance = ClockSourceC() }
}
