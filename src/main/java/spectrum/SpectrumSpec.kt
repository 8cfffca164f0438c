// The palette's default spectrum settings, as palette.ColorUtils constructs them; nothing reads them yet.
package spectrum

class SpectrumSpec(val start: Int, val saturation: Float, val enabled: Boolean, val steps: Int)
