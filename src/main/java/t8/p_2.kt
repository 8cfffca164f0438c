// Shape of Room's query block as the copied createFlow block of app.action.SuspendTask2 (kind 10) hands it on.
package t8

abstract class p_2

/** A work spec (work-runtime; see androidx.work.impl.model.WorkSpec). */
typealias o_2 = androidx.work.impl.model.WorkSpec
