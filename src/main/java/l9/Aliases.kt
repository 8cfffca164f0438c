// More obfuscated names of coil3.request (l9/Requests.kt has the others), as the engine blocks of SessionCoroutine spell them.
package l9

import coil3.request.CachePolicy
import coil3.request.ImageRequest

typealias n_2 = coil3.request.Options

/** The request's memory cache policy. */
val ImageRequest.i: CachePolicy get() = memoryCachePolicy
/** Whether the policy allows writing. */
val CachePolicy.c: Boolean get() = writeEnabled
