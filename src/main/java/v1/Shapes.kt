// Shape of compose ui's focus target node, as the copied branch of app.music.session.ActionRunner (kind 12) names it.
// Nothing in the app makes one, so that branch is built but never runs.
package v1

/** A focus target node: T0 reads its focus properties. */
abstract class a0_2 {
    abstract fun T0(): Any?
}
