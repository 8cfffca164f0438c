/*
 * Holds the app's colours as Long values built by x1.a0_2.d, maps named roles onto them, and
 * returns a three-colour gradient for each VisualizerMode. Property initialisers and the init
 * block run in source order when the object is first touched, so accentColor5, declared last, is
 * set after everything above it. Several roles copy the same numbered colour, so changing one
 * numbered colour changes every role that reads it.
 */
package app.music.ui


object GradientPalette {
  /** No colour (packed 0): a Text given it takes its default colour. */
  const val NONE: Long = 0L

  @JvmField val accentColor0: Long = x1.a0_2.d(4278716168)

  @JvmField val accentColor1: Long = x1.a0_2.d(4279373842)

  @JvmField val accentColor2: Long = x1.a0_2.d(4279965466)

  @JvmField val accentColor3: Long = x1.a0_2.d(4280948510)

  @JvmField val accentColor4: Long = x1.a0_2.d(4294915935)

  init {
    x1.a0_2.d(4294933045)
  }

  @JvmField val accentColor6: Long = x1.a0_2.d(4279765005)

  @JvmField val accentColor7: Long = x1.a0_2.d(4283049261)

  @JvmField val accentColor8: Long = x1.a0_2.d(4290359476)

  @JvmField val accentColor9: Long = x1.a0_2.d(4294965754)

  /**
   * Built from the same argument as accentColor8; the two fields are separate, so either can be
   * changed alone.
   */
  @JvmField val accentColor10: Long = x1.a0_2.d(4290359476)

  @JvmField val accentColor11: Long = x1.a0_2.d(4281609008)

  /** The palette's roles, as the screens name them. */
  @JvmField val accent: Long = accentColor4
  @JvmField val onAccent: Long = accentColor9
  /** The screens' background (the darkest colour). */
  @JvmField val backgroundColor: Long = accentColor0
  @JvmField val disabledAccent: Long = accentColor11
  @JvmField val onDisabledAccent: Long = accentColor8
  /**
   * hintText, secondary, secondaryText and onDisabledAccent all copy accentColor8, and accent,
   * primary and error all copy accentColor4.
   */
  @JvmField val hintText: Long = accentColor8
  @JvmField val surface: Long = accentColor1
  @JvmField val background: Long = accentColor0
  @JvmField val secondary: Long = accentColor8
  @JvmField val primary: Long = accentColor4
  /** Secondary text (hints, counts). */
  @JvmField val secondaryText: Long = accentColor8
  /** Error texts use the accent red. */
  @JvmField val error: Long = accentColor4

  /**
   * These getters convert the stored Long on every read instead of keeping a Color.
   */
  val Accent: androidx.compose.ui.graphics.Color get() = accentColor4.asColor
  val SurfaceMuted: androidx.compose.ui.graphics.Color get() = accentColor2.asColor
  val TextPrimary: androidx.compose.ui.graphics.Color get() = accentColor9.asColor
  val TextSecondary: androidx.compose.ui.graphics.Color get() = accentColor8.asColor

  /** The gradient of a style, as Colors. */
  fun gradientColors(style: VisualizerMode): List<androidx.compose.ui.graphics.Color> = paletteFor(style)

  /**
   * Ordinals 0 to 3 each return three colours in a fixed order; any other ordinal throws
   * NoWhenBranchMatchedException, so a new mode needs its own branch.
   */
  @JvmStatic
  fun paletteFor(kind: VisualizerMode): List<x1.u_2> = when (kind.ordinal) {
    0 -> l8.t_2.F(
        x1.u_2(x1.a0_2.d(4294915935)),
        x1.u_2(x1.a0_2.d(4293470287)),
        x1.u_2(x1.a0_2.d(4283700009)),
    )

    // The middle colour uses the same argument as accentColor5.
    1 -> l8.t_2.F(
        x1.u_2(x1.a0_2.d(4294947648)),
        x1.u_2(x1.a0_2.d(4294933045)),
        x1.u_2(x1.a0_2.d(4290060101)),
    )

    2 -> l8.t_2.F(
        x1.u_2(x1.a0_2.d(4281718504)),
        x1.u_2(x1.a0_2.d(4282350847)),
        x1.u_2(x1.a0_2.d(4279772497)),
    )

    3 -> l8.t_2.F(
        x1.u_2(x1.a0_2.d(4294920301)),
        x1.u_2(x1.a0_2.d(4287710975)),
        x1.u_2(x1.a0_2.d(4280835547)),
    )

    else -> throw NoWhenBranchMatchedException()
  }

  /** The colour the init block builds between accentColor4 and accentColor6. */
  @JvmField val accentColor5: Long = x1.a0_2.d(4294933045)
}
