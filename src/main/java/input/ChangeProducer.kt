// Shape of compose ui's internal PointerInputChangeEventProducer and the batch it produces (the changes by pointer id
// and whether movement is suppressed). Read by TrackedExchange.resolveChanges; nothing in the app creates one.
package input

import androidx.recyclerview.widget.e_2
import collection.SparseLongMap
import platform.HostView

class ChangeBatch(val changes: SparseLongMap, val suppressMovement: Boolean)

abstract class ChangeProducer {
    abstract fun produce(event: e_2, positionCalculator: HostView): ChangeBatch
}
