// jsoup's package-private printing members (org.jsoup.nodes: a node's outerHtmlHead/outerHtmlTail and the escaper
// with flags), which the copied HTML printer in app.media.session.MediaStateHolder calls. They are called through
// their compiled names by reflection; nothing in the app prints with that printer.
package jf

import org.jsoup.internal.QuietAppendable
import org.jsoup.nodes.Document
import org.jsoup.nodes.Entities
import org.jsoup.nodes.Node

/** Entities' escaper and the nodes' head/tail writers. */
object p_2 {
    private fun nodeWriter(name: String) =
        Node::class.java.getDeclaredMethod(name, QuietAppendable::class.java, Document.OutputSettings::class.java)
            .apply { isAccessible = true }

    private val escaper by lazy {
        Entities::class.java.getDeclaredMethod(
            "escape", QuietAppendable::class.java, String::class.java, Document.OutputSettings::class.java,
            Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }
    }

    /** Escapes text into accum with the printer's flags. */
    @JvmStatic fun c(accum: QuietAppendable, text: String, out: Document.OutputSettings, flags: Int) {
        escaper.invoke(null, accum, text, out, flags)
    }

    /** outerHtmlHead: the node's opening part. */
    @JvmStatic fun t(node: Node, accum: QuietAppendable, out: Document.OutputSettings) {
        nodeWriter("outerHtmlHead").invoke(node, accum, out)
    }

    /** outerHtmlTail: the node's closing part. */
    @JvmStatic fun M(node: Node, accum: QuietAppendable, out: Document.OutputSettings) {
        nodeWriter("outerHtmlTail").invoke(node, accum, out)
    }
}
