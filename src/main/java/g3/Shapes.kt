// Shapes of the text-input service and IME options as the copied block of app.action.SuspendTask2 (kind 2) hands them on.
// Nothing in the app makes them; that block never runs.
package g3

abstract class u_2
abstract class j_2
