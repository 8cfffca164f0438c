// Shapes of Compose runtime's snapshot internals that copied library lambdas of app.action.MultiLambda name: a state
// object that records the kind of its readers (u_2, kinds 5), and SnapshotStateObserver's private scope map (r_2, kind
// 27). Nothing in the app creates these; never run.
package o1

abstract class u_2 {
    abstract fun b(readerKind: Int)
}

abstract class r_2 {
    abstract val g: Any
    abstract val i: ScopeMap?

    /** The observed scope map: the current scope (b), its token (d), its value set (c) and the scope-to-values map (f). */
    abstract class ScopeMap {
        abstract val b: Any?
        abstract val d: Int
        abstract var c: androidx.collection.MutableScatterSet<Any?>?
        abstract val f: ValuesMap
        abstract fun b(value: Any?, token: Int, scope: Any?, values: androidx.collection.MutableScatterSet<Any?>)
    }

    abstract class ValuesMap {
        abstract fun m(scope: Any?, values: Any?)
    }
}
