// Shape of jsoup's StringUtil padding table (private in org.jsoup.internal), which the copied printer in
// app.media.session.MediaStateHolder reads for indents up to 20 spaces.
package hf

object h_2 {
    @JvmField val a: Array<String> = Array(21) { " ".repeat(it) }
}
