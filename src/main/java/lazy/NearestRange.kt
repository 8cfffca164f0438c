// Shape of foundation's LazyLayoutNearestRangeState (internal to the library): the last index it was told and the
// range of items around it. Read by TrackedExchange.setCurrentIndex; nothing in the app creates it.
package lazy

import androidx.compose.runtime.MutableState

class NearestRange(var lastIndex: Int, val range: MutableState<IntRange>)
