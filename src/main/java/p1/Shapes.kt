// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package p1

/** Source information of a group: its start and group key. */
class b_2(@JvmField val a: Any?, @JvmField val c: Any?, @JvmField val b: Int?)

/** A list of source information entries. */
class a_2(@JvmField val entries: List<*>)
