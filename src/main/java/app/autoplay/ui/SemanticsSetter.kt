package app.autoplay.ui

import semantics.SemanticsBuilder
import semantics.setRole
import semantics.setTextValue

/** Sets the semantic text value and, unless [kind] is 0, role 5. */
class SemanticsSetter(val text: String, val kind: Int) : (Any?) -> Any? {
    override fun invoke(sb: Any?): Any? = with(sb as SemanticsBuilder) {
        setTextValue(text)
        // Any non-zero kind, including a negative one, sets the role.
        if (kind != 0) setRole(5)
        Unit
    }
}
