/*
 * Fills a lazy list scope in a fixed order: header, then the rootScrollState block, toolbar and
 * search rows, then optional message rows, then one keyed row per visible item. Fixed rows go
 * through f0.g_2.a with a k1.f_2 wrapper. Item rows go through lazy.b with keys from c1.y0_2 and
 * content types from ItemKeyLambda.
 */
package app.music.ui

import android.content.Context
import java.util.ArrayList

class LibraryListContent(
  @JvmField val items: List<*>,
  @JvmField val preserveOrder: Boolean,
  @JvmField val query: String,
  @JvmField val visibleItems: ArrayList<*>,
  @JvmField val headerContent: () -> Unit,
  @JvmField val context: Context,
  @JvmField val rootScrollState: LibraryScreenState,
  @JvmField val onPrimaryClick: () -> Unit,
  @JvmField val onSecondaryClick: () -> Unit,
  @JvmField val search: c1.e1_2,
  @JvmField val type: Boolean,
  @JvmField val highlightSelected: String,
  @JvmField val onItemClick: (Any?) -> Unit,
  @JvmField val onItemLongClick: (Any?) -> Unit,
  @JvmField val onItemAction: (Any?) -> Unit,
) : (Any?) -> Any? {

  override operator fun invoke(scope: Any?): Any? {
    val lazy = scope as f0.g_2
    val context = this.context
    val k_ = k1.f_2(-1_804_975_870, true, HeaderContent(headerContent, context, 2))
    f0.g_2.a(lazy, k_, 3)
    val type_ = k1.f_2(-2_051_717_895, true, k0.g1_2(rootScrollState, 4, context))
    f0.g_2.a(lazy, type_, 3)
    val flag = this.preserveOrder
    val toolbar = ToolbarContent(onPrimaryClick, flag, onSecondaryClick, context)
    val k2_ = k1.f_2(-1_993_735_622, true, toolbar)
    f0.g_2.a(lazy, k2_, 3)
    val k3_ = k1.f_2(-1_935_753_349, true, SearchContent(search, context, 3))
    f0.g_2.a(lazy, k3_, 3)
    val items = this.items
    // An empty items list shows ContextContent 21. Otherwise message 22 appears only when
    // preserveOrder is false and query is blank, whitespace-only included.
    if (items.isEmpty()) {
      val k4_ = k1.f_2(-341_472_227, true, ContextContent(context, 21))
      f0.g_2.a(lazy, k4_, 3)
    } else if (!flag && query.isBlank()) {
      val k5_ = k1.f_2(507_130_118, true, ContextContent(context, 22))
      f0.g_2.a(lazy, k5_, 3)
    }
    val visibleItems = this.visibleItems
    // This is checked independently of the branch above. For example, items [a], query "" and
    // preserveOrder false with no visible items adds both 22 and 23.
    if (visibleItems.isEmpty() && items.isNotEmpty()) {
      val k6_ = k1.f_2(-79_022_764, true, ContextContent(context, 23))
      f0.g_2.a(lazy, k6_, 3)
    }
    val keyFactory = k0.c1_2(14)
    val size = visibleItems.size
    val keys = c1.y0_2(keyFactory, 8, visibleItems)
    val contentTypes = ItemKeyLambda(visibleItems, 0)
    val item2 = ItemRowContent(visibleItems, type, highlightSelected, onItemClick, onItemLongClick, onItemAction)
    lazy.b(
      size, keys, contentTypes,
      k1.f_2(802_480_018, true, item2),
    )
    return Unit
  }
}
