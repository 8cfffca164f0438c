// The decompiled code's name for Compose's DisposableEffectResult: the result of a DisposableEffect block, whose
// dispose the decompiler calls run.
package runtime

interface RememberObserver : androidx.compose.runtime.DisposableEffectResult {
    fun run()

    override fun dispose() = run()
}
