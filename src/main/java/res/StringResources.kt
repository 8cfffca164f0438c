/*
 * Passes a string resource id and the caller's composer to a.a_2.E.
 */
package res

import androidx.compose.runtime.Composer

object StringResources {
    /** stringResource(id). */
    @JvmStatic fun get(id: Int, composer: Composer): String = a.a_2.E(id, composer)
}
