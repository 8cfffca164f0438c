package node

/** ComposeUiNode's factory and setters, under the names the readable scheme gives them. */
object ComposeUiNodeUpdaters {
    @JvmField val Constructor: () -> Any = NodeOps.constructor
    @JvmField val SetMeasurePolicy: Function2<*, *, *> = NodeOps.setMeasurePolicy
    @JvmField val SetResolvedCompositionLocals: Function2<*, *, *> = NodeOps.setLocals
    @JvmField val SetCompositeKeyHash: Function2<*, *, *> = NodeOps.setHash
    @JvmField val DeactivatedNodeCheck: Function1<*, *> = NodeOps.applyHash
    @JvmField val SetModifier: Function2<*, *, *> = NodeOps.setModifier
}
