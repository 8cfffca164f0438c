// Shapes of compose ui's node child list and its backing vector (TaskLambda kind 8 counts a root's children).
package vectors

typealias NodeVector = androidx.compose.runtime.collection.MutableVector<*>

abstract class ChildList {
    abstract val vector: Any?
}
