// The decompiled code's name for a parsed feed's element (jsoup's Element, as the podcast feed parser reads them).
package app.feed

typealias FeedNode = org.jsoup.nodes.Element

val FeedNode.tag: org.jsoup.parser.Tag get() = tag()
