// Shapes of compose ui's draw-with-cache node, as the copied branch of app.music.session.ActionRunner (kind 10) names
// it. Nothing in the app makes one, so that branch is built but never runs.
package u1

/** The cache draw scope. */
abstract class d_2

/** A draw-with-cache node: r builds its draw cache in a scope. */
abstract class c_2 {
    abstract val r: (d_2) -> Any?
}
