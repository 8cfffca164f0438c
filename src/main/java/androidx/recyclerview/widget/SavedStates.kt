// Shapes of RecyclerView's layout-manager saved states (recyclerview is not a dependency of the app), under the
// obfuscated names R8 gave them, with the fields ParcelCreator kinds 4-6 fill. Nothing in the app creates them.
package androidx.recyclerview.widget

/** LinearLayoutManager.SavedState: anchor position, anchor offset, anchor laid out from the end. */
class p0_2 {
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Boolean = false
}

/** StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem: position, gap direction, gap per span, has unwanted gap. */
class o2_2 {
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    lateinit var d: IntArray
    @JvmField var e: Boolean = false
}

/** StaggeredGridLayoutManager.SavedState. */
class q2_2 {
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    lateinit var e: IntArray
    @JvmField var f: Int = 0
    lateinit var g: IntArray
    @JvmField var h: List<*>? = null
    @JvmField var i: Boolean = false
    @JvmField var j: Boolean = false
    @JvmField var k: Boolean = false
}
