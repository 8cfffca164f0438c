package app.music.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

// The compiled-form list bodies hand LazyListScope ComposableLambdas; a ComposableLambda is every FunctionN, so it is
// called directly rather than cast to the item content type (as f0.g_2 does).

/** item(content) with a compiled-form item body. */
fun LazyListScope.item(content: ComposableLambda) = item { content.invoke(this, currentComposer, 0) }

/** items(count, key, contentType, itemContent) with a compiled-form row body (scope, index). */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }
