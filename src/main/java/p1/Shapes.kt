// Shapes of library-internal classes that a copied library branch of app.action.l_2 (ActionRunnable) names. The real
// classes are internal to the Compose libraries; nothing in the app creates these, so that branch is built but never runs.
package p1

/** Source information of a group: its start and group key. */
class b_2(@JvmField val a: Any?, @JvmField val c: Any?, @JvmField val b: Int?)

/** A list of source information entries. */
class a_2(@JvmField val entries: List<*>)

/** The entries of a_2. */
val a_2.a: List<*> get() = entries

/** The exception that carries a composition trace as a suppressed exception of a crash. */
class f_2(@JvmField val trace: a_2) : RuntimeException("Composition stack when thrown:\n" + trace.entries.joinToString("\n"))
