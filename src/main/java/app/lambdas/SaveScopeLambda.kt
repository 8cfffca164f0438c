package app.lambdas

/** Merged two-argument save lambdas (scope, value); kind 9 is autoSaver's save, which keeps the value as it is. */
class SaveScopeLambda(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = value
}
