package platform

/** Shape of compose ui's PositionCalculator (what maps screen to local positions for the pointer dispatch). */
interface HostView
