package a0

import kotlinx.coroutines.CoroutineScope

/** Shape of ui-text's async font-list load coroutine (kind 3 over f3.c_2), launched by the copied resolver kind 10 of app.action.DispatchLambda; never run. */
class i2_2(val state: Any?, completion: Any?, val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = throw UnsupportedOperationException("library-internal")
}
