package androidx.recyclerview.widget

/** Shape of compose ui's internal PointerInputEvent (its uptime and pointers), the obfuscated name R8 gave it. */
class e_2(val uptime: Long, val pointers: List<Any?>)
