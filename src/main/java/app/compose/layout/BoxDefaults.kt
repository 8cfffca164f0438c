/*
 * Supplies the measure policy for a column. When the arrangement is Top and the alignment is
 * Start, it returns one shared default instance. Otherwise it keeps a policy per call site in the
 * composer's remembered-value slot. Both paths open a replace group and close it before returning,
 * so the group structure stays balanced whichever branch runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.compose.layout

import runtime.Composer
import runtime.ComposerDefaults
import runtime.end
import ui.Alignments
import ui.HorizontalAlignment

/**
 * Built once and shared, so default columns neither allocate a policy nor use a remembered slot.
 */
val DefaultColumnMeasurePolicy: ColumnMeasurePolicy = ColumnMeasurePolicy(Arrangements.Top, Alignments.Start)

fun columnMeasurePolicy(verticalArrangement: VerticalArrangement, horizontalAlignment: HorizontalAlignment, composer: Composer, changed: Int): ColumnMeasurePolicy {
    if (verticalArrangement == Arrangements.Top && horizontalAlignment == Alignments.Start) {
        // The default branch uses its own group key and remembers nothing, so the two branches
        // never share slot contents.
        composer.startReplaceGroup(-1446604504)
        composer.end(false)
        return DefaultColumnMeasurePolicy
    }
    composer.startReplaceGroup(-1446550657)
    // Each argument counts as changed when its bits in `changed` say so or the composer reports a new value.
    val invalid = ((((changed and 0xe) xor 6) > 4 && composer.changed(verticalArrangement)) || (changed and 6) == 4) or
        ((((changed and 0x70) xor 0x30) > 32 && composer.changed(horizontalAlignment)) || (changed and 0x30) == 32)
    var policy = composer.rememberedValue()
    // A new policy is built when either argument changed or when the slot still holds the
    // composer's Empty marker. The new policy is then stored so that later recompositions reuse
    // it.
    if (invalid || policy === ComposerDefaults.Empty) {
        policy = ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
        composer.updateRememberedValue(policy)
    }
    val result = policy as ColumnMeasurePolicy
    composer.end(false)
    return result
}
