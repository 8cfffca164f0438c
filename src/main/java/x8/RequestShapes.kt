// Shape of a coil 3 internal that the copied execute block of app.action.SuspendTask2 (kind 11) only null-checks: the
// placeholder's memory-cache key of a request. Nothing in the app makes one, so that block is built but never runs.
package x8

abstract class j_2
