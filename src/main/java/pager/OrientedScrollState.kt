package pager

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

/**
 * Shape of a scroll position saved with its orientation (as foundation's text-field scroller position saves itself):
 * the position and the orientation it scrolls in. Nothing in the app creates it.
 */
class OrientedScrollState(@JvmField val index: MutableIntState, @JvmField val orientation: State<*>)
