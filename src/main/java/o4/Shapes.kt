// Shape of the element that the copied list block of app.action.SuspendTask2 (kind 8) adds for a matched item; the
// block is made by nothing in the app and never runs.
package o4

class c_2(val kind: Int, val value: Any?)
