// The decompiled code's name for Compose's Snapshot, and a shape of SnapshotKt's private globals (the global lock, the
// registered write observers and the default observer) that ModifierLambda kinds 3 and 4 read; the app never runs them.
package app.snapshots

typealias Snapshot = androidx.compose.runtime.snapshots.Snapshot

object SnapshotGlobals {
    val lock = Any()
    val writeObservers: List<(Any) -> Unit> = emptyList()
    val defaultObserver: ((Any) -> Unit)? = null
}
