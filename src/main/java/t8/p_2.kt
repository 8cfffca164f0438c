// Shape of Room's query block as the copied createFlow block of app.action.SuspendTask2 (kind 10) hands it on.
package t8

abstract class p_2
