package outlines

import androidx.compose.runtime.Composer

object ComposeOutlines {
    /** Sets the node's composite key hash and runs the deactivated-node check (the outlined pair of Updater calls). */
    @JvmStatic fun setKeyHashAndCheckNode(hash: Int, composer: Composer, setKeyHash: Function2<*, *, *>, checkComposer: Composer, check: Function1<*, *>) {
        c1.j_2.v(composer, hash, setKeyHash)
        c1.j_2.B(checkComposer, check)
    }
}
