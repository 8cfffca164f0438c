// Shape of a work-runtime runnable, as the copied cancel branch of app.music.session.ActionRunner (kind 11) makes it
// (kind 27 cancels a work id of a WorkManagerImpl). androidx.work is not a dependency; that branch never runs.
package l5

class j_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?) : Runnable {
    override fun run(): Unit = throw UnsupportedOperationException("internal to work-runtime")
}
