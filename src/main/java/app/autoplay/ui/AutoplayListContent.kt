/*
 * Adds the autoplay rows to the scope passed as receiver: the items section, then an optional
 * AutoplayEmptyItem row, then the related section. Each section gets keys from AutoplayItemKey and
 * y0_2, content types from ListGetAction, and an AutoplayTrackItem wrapped by k1.f_2 for its rows.
 */
package app.autoplay.ui

import c1.y0_2
import app.music.ui.ListGetAction

class AutoplayListContent(
    @JvmField val items: List<*>,
    @JvmField val initialIndex: Int,
    @JvmField val queueItems: List<*>,
    @JvmField val relatedItems: List<*>,
    @JvmField val recommendedItems: List<*>,
    @JvmField val queueHeaderState: QueueReorderState,
    @JvmField val queueHeaderIndex: Int,
    @JvmField val relatedIndex: Int,
    @JvmField val queueKeyProvider: md.c_2,
    @JvmField val relatedKeyProvider: md.c_2,
    @JvmField val relatedAlbums: List<*>,
    @JvmField val relatedHeaderState: QueueReorderState,
) : md.c_2 {
    override fun invoke(receiver: Any?): Any? {
        val scope = receiver as f0.g_2

        // First section: the items list.
        val recommendedItems = this.recommendedItems
        val itemKey = AutoplayItemKey(recommendedItems, 0)
        val items = this.items
        val itemCount = items.size
        val itemKeys = y0_2(itemKey, 18, items)
        val itemContentTypes = ListGetAction(items, 12)
        val queueHeaderIndex = this.queueHeaderIndex
        val queueKeyProvider = this.queueKeyProvider
        val relatedKeyProvider = this.relatedKeyProvider
        val itemContent = AutoplayTrackItem(
            items,
            recommendedItems,
            queueHeaderState,
            queueHeaderIndex,
            relatedIndex,
            queueKeyProvider,
            relatedKeyProvider,
        )
        scope.b(itemCount, itemKeys, itemContentTypes, k1.f_2(2039820996, true, itemContent))

        // Autoplay header, shown only while the start index lies inside the queue.
        val queueItems = this.queueItems
        val queueSize = queueItems.size
        val initialIndex = this.initialIndex
        // Example: with 10 queue items, initialIndex 4 adds the header between the two sections,
        // while initialIndex 10 or more adds nothing.
        if (initialIndex < queueSize) {
            // The same initialIndex and queueItems are passed on, so AutoplayEmptyItem's own
            // comparison repeats this test and takes its queue branch.
            val header = AutoplayEmptyItem(initialIndex, queueItems)
            f0.g_2.a(scope, k1.f_2(1590034608, true, header), 2)
        }

        // Second section: the related items.
        val relatedAlbums = this.relatedAlbums
        val relatedKey = AutoplayItemKey(relatedAlbums, 1)
        val relatedItems = this.relatedItems
        val relatedCount = relatedItems.size
        val relatedKeys = y0_2(relatedKey, 19, relatedItems)
        val relatedContentTypes = ListGetAction(relatedItems, 13)
        // The related section passes initialIndex and relatedHeaderState in the positions where
        // the first section passed recommendedItems and queueHeaderState. As a result,
        // AutoplayTrackItem's parameters receive different fields in each section.
        val relatedContent = AutoplayTrackItem(
            relatedItems,
            initialIndex,
            relatedAlbums,
            relatedHeaderState,
            queueHeaderIndex,
            queueKeyProvider,
            relatedKeyProvider,
        )
        scope.b(relatedCount, relatedKeys, relatedContentTypes, k1.f_2(2039820996, true, relatedContent))
        return yc.y_2.a
    }
}
