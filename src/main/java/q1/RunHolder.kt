// The holder of SuspendTask3 variant 10's run (a copy of a library's "cancel the previous run" block): a the run's job,
// b the value its block gets.
package q1

class u_2(@JvmField val a: kotlinx.coroutines.Job, @JvmField val b: Any?)
