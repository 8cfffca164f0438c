package app.autoplay.ui

/**
 * The lazy key of a queue row ([AutoplayListContent]): the key built for its index in [keys] (QueueList's
 * buildQueueKeys). Tag 0 keys the upcoming section, tag 1 the autoplay section; both read their own list.
 */
class AutoplayItemKey(@JvmField val keys: List<*>, @JvmField val tag: Int) : (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, item: Any?): Any? = keys[index as Int]
}
