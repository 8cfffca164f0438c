// The decompiled code's names for ComposeUiNode's factory and setters.
package node

/**
 * Each field is copied once, when this object is first used, and ComposeUiNodeUpdaters then copies
 * these fields again.
 */
object NodeOps {
    @Suppress("UNCHECKED_CAST")
    @JvmField val constructor: () -> Any = q2.f_2.b as () -> Any
    @JvmField val setMeasurePolicy: Function2<*, *, *> = q2.f_2.e
    @JvmField val setLocals: Function2<*, *, *> = q2.f_2.d
    @JvmField val setHash: Function2<*, *, *> = q2.f_2.f
    @JvmField val applyHash: Function1<*, *> = q2.f_2.g
    @JvmField val setModifier: Function2<*, *, *> = q2.f_2.c
}
