package z0

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import c1.composable

/** IconButton as the readable files call it: [content] is a compiled-form (composer, changed) slot. */
@Composable
fun f(onClick: () -> Any?, content: (Composer, Int) -> Unit) = IconButton({ onClick() }, content = composable(content))
