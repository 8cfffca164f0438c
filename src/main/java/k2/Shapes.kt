// Shape of a library class that takes a modifier node, as the copied branch of app.music.session.ActionRunner (kind 1)
// names it. Nothing in the app makes one, so that branch is built but never runs.
package k2

/** d hands it a node. */
abstract class d_2 {
    abstract fun d(node: q1.r_2)
}
