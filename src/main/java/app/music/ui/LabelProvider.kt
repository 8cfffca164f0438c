/*
 * Maps label to a value chosen by variant: the label itself, 1 or 0 for "radio", or whether it
 * equals "podcasts".
 */
package app.music.ui

class LabelProvider(
  @JvmField val label: String,
  @JvmField val variant: Int,
) : () -> Any? {
  public override fun invoke(): Any? {
    val c = this.label
    return when (this.variant) {
      0 -> c1.j_2.z(c)
      1 -> c1.m1_2(if (c == "radio") 1 else 0)
      else -> c1.j_2.z(c == "podcasts")
    }
  }
}
