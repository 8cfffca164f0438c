package ui

object ModifierRoot {
    /** The empty Modifier, the start of every chain. */
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

object ModifierMaterializer {
    /** Composer.materialize: resolves composed modifiers for a layout node. */
    @JvmStatic fun materialize(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        q1.a_2.c(composer, modifier)
}

/** The vertical alignment used by rows and the column's start alignment, in the readable naming scheme. */
val Alignments.centerVertically: androidx.compose.ui.Alignment.Vertical get() = androidx.compose.ui.Alignment.CenterVertically
val Alignments.start: HorizontalAlignment get() = Start

object ComposedModifiers {
    @JvmStatic fun materializeModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        q1.a_2.c(composer, modifier)
}
