// The decompiled code's name for a lazy list's scope (f0.g_2): item and items take compiled-form composable lambdas.
package lazylist

import androidx.compose.runtime.internal.ComposableLambda

typealias ListScope = f0.g_2

/** One item whose content is a compiled-form composable lambda. */
fun f0.g_2.item(content: ComposableLambda) = f0.g_2.a(this, content, 3)

/** count items with keys and content types by index, and a compiled-form item content. */
fun f0.g_2.items(count: Int, key: Any?, contentType: Any?, itemContent: ComposableLambda) = b(count, key, contentType, itemContent)
