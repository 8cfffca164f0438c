// Shapes of the registry and its two callback kinds whose unregistering DispatchLambda (app.autoplay.ui) kinds 8 and 11
// run; the classes behind them could not be identified, and nothing in the app creates them. Never run.
package events

abstract class EventCallback

abstract class EventListener

abstract class EventRegistry {
    abstract fun unregister(callback: EventCallback)
    abstract fun unregister(listener: EventListener)
}
