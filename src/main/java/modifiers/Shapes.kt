// Shapes of the lazily resolved modifier node values TaskLambda kinds 5 and 6 read. Never run.
package modifiers

interface NodeElement {
    fun resolve(): Any?
}

interface NodeHolder {
    val value: Any?
}
