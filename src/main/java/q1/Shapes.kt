// Shape of compose ui's modifier node as the copied node-chain walks of app.music.session.ActionRunner (kinds 1, 3, 13)
// read it: its kind sets and links are internal to the library. Nothing in the app makes one, so those branches are
// built but never run.
package q1

/** A modifier node: d its kind set, e the kind set of it and its children, f its child, g the next delegate, o attached. */
abstract class r_2 {
    abstract val d: Int
    abstract val e: Int
    abstract val f: r_2?
    abstract val g: r_2?
    abstract val o: Boolean
}
