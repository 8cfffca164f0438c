// Obfuscated name of kotlinx.coroutines' main dispatcher loader: a the main dispatcher.
package de

object n_2 {
    @JvmStatic val a: kotlinx.coroutines.MainCoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
}
