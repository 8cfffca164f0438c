// TEMPORARY
package pc
object p_2 { @JvmStatic fun b(vararg a: Any?) {} }
object x_2 { @JvmStatic fun a(vararg a: Any?) {} }
