/*
 * Gives Kotlin's KClass of any type the shorter alias ClassRef.
 */
package reflection

typealias ClassRef = kotlin.reflect.KClass<*>
