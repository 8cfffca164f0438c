package helpers

import androidx.compose.runtime.Composer

/** Sets the node's composite key hash and runs the deactivated-node check (the outlined pair of Updater calls). */
fun Helpers.setHashAndApply(hash: Int, composer: Composer, setHash: Function2<*, *, *>, applyComposer: Composer, apply: Function1<*, *>) {
    c1.j_2.v(composer, hash, setHash)
    c1.j_2.B(applyComposer, apply)
}
