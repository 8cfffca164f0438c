package c1

import androidx.activity.result.ActivityResultLauncher

/** App actions kept in one class; kind 4 asks for a permission through its launcher. */
class g1_2(val first: Any?, val kind: Int, val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as ActivityResultLauncher<Any?>).launch(second)
    }
}
