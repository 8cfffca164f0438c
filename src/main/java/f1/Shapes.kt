// Shape of the runtime's copy of kotlinx.collections.immutable's PersistentSet, read by the copied recomposition-runner
// block of app.action.SuspendTask2 (kind 1). Nothing in the app makes one; that block never runs.
package f1

interface b_2
