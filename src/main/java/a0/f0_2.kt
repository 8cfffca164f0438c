package a0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Merged lambdas of a0.f0_2: kind 8 is the slider's visibility content, a spacer as tall as the animated radius. */
class f0_2(val kind: Int, val radius: State<*>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        c1.composeValue(composer) { Spacer(Modifier.height(radius.value as Dp)) }
}
