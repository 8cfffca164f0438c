package collection

import androidx.collection.LongSparseArray

typealias SparseLongMap = LongSparseArray<Any?>

/** The number of entries (size()). */
fun LongSparseArray<*>.count(): Int = size()
