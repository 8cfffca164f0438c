// Obfuscated names of jsoup's nodes, as the decompiled code spells them.
package jf

typealias n_2 = org.jsoup.nodes.Element

fun n_2.O(): String = text()
