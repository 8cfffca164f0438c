// Shapes of Compose runtime's internal thread map (androidx.compose.runtime.internal.ThreadMap, its empty instance and
// the main-thread id), which the copied snapshot thread-local in app.media.session.MediaStateHolder reads. The real
// ones are internal to the runtime; this is the same sorted copy-on-write table.
package k1

import android.os.Looper

/** ThreadMap: keys (thread ids) sorted, c the values at the same indices. */
class m_2(@JvmField val size: Int, @JvmField val keys: LongArray, @JvmField val c: Array<Any?>) {
    /** The index of the key, or a negative number when it is absent. */
    fun a(key: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midKey = keys[mid]
            when {
                midKey < key -> low = mid + 1
                midKey > key -> high = mid - 1
                else -> return mid
            }
        }
        return -(low + 1)
    }

    /** A new map with the value stored under the key (a new table; this one is left as it is). */
    fun b(value: Any?, key: Long): m_2 {
        val index = a(key)
        if (index >= 0) {
            val values = c.copyOf()
            values[index] = value
            return m_2(size, keys, values)
        }
        val at = -(index + 1)
        val newKeys = LongArray(size + 1)
        val newValues = arrayOfNulls<Any?>(size + 1)
        keys.copyInto(newKeys, 0, 0, at)
        c.copyInto(newValues, 0, 0, at)
        newKeys[at] = key
        newValues[at] = value
        keys.copyInto(newKeys, at + 1, at, size)
        c.copyInto(newValues, at + 1, at, size)
        return m_2(size + 1, newKeys, newValues)
    }
}

/** The main thread's id. */
object n_2 {
    @JvmField val a: Long = try { Looper.getMainLooper().thread.id } catch (e: Exception) { -1L }
}
