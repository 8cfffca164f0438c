// Shape of Room's table observer that signals a channel on each change of its tables, built by Room's copied createFlow
// block in app.action.SuspendTask2 (kind 10), which never runs.
package ia

class e_2(val tables: Array<String>, val signals: Any?)
