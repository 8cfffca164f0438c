// Shapes of work-runtime's constraint trackers, as the copied listener removal of app.music.session.ActionRunner
// (kind 6) names them. androidx.work is not a dependency; nothing in the app makes these, so that branch is built but
// never runs.
package q8

/** A listener of a constraint tracker. */
interface a_2

/** A constraint controller: a its tracker. */
abstract class b_2 {
    abstract val a: ConstraintTrackerShape
}

/** A constraint tracker: c its lock, d its listeners, d() stops tracking. */
abstract class ConstraintTrackerShape {
    abstract val c: Any
    abstract val d: MutableSet<a_2>
    abstract fun d()
}
