// Obfuscated name of kotlin's platform implementations: Throwable.getSuppressed looked up by reflection (null where missing).
package gd

import java.lang.reflect.Method

object a_2 {
    @JvmField val b: Method? = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
}
