/*
 * Packs many small UI and state actions into one callable: the int b picks the branch that invoke
 * runs, and c, d and e carry that branch's three captured values. Each branch casts them to the
 * types it expects. The branches toggle followed feeds, save a language tag, merge item details
 * from fallbacks, dismiss menus and handle back presses. Others drive composer, layout and
 * scroll-request state. Every cast is unchecked, so a caller must pair each mode with values of
 * the matching types or invoke fails with ClassCastException. Branches 2, 3 and 4 return an object
 * they build, and every other branch that returns yields yc.y_2.a.
 */
package app.action

import android.content.Context
import app.Choice
import app.Feed
import app.FollowStore
import app.ItemDetails
import app.ItemEntry
import app.Locales
import app.MenuOption
import app.Menus
import app.Navigator
import app.Screen
import java.util.concurrent.atomic.AtomicInteger
import c1.*
import f0.e
import n3.a
import w1.i

class l_2 : md.a_2 {
    /**
     * Branch selector read by invoke. Modes 0 to 13 each have their own branch, and any other
     * value falls to the registry branch at the end.
     */
    @JvmField
    val b: Int

    /**
     * c, d and e are the branch's captured values, and their types depend on b. In mode 6 they are
     * a Context, a tag String and a state. In mode 9 they are a FollowStore, a Feed and the
     * followed state.
     */
    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    val e: Any?

    constructor(composer: c1.t_2?, changeList: d1.a_2?, reader: c1.o2_2?, unused: c1.d1_2?) {
        // This constructor always selects mode 1, the branch that swaps the composer's reader and
        // the writer's change list.
        b = 1
        c = composer
        this.d = changeList
        e = reader
    }

    /**
     * General form: mode becomes b, and first, second and third are stored in order as c, d and e
     * for invoke to cast later.
     */
    constructor(first: Any?, second: Any?, third: Any?, mode: Int) {
        b = mode
        c = first
        d = second
        e = third
    }

    override fun invoke(): Any? {
        when (b) {
            0 -> {
                val node = c as o_2
                val request = this.d as c4_2
                val target = e as f_2?
                val requests = node.t
                var unit: Unit
                var flag = 0
                // Walks node.t's request vector from its last element. Each request whose rect is
                // null or passes o_2.S0 is removed and resumed with Unit. The walk stops at the
                // first non-null rect that fails the check, or when the vector is empty.
                while (true) {
                    val vector = requests.a
                    var count = vector.d
                    unit = yc.y_2.a
                    flag = 1
                    if (count == 0) {
                        break
                    }
                    if (count == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    count--
                    val rect = (vector.b[count] as j_2).a.invoke() as w1.b_2?
                    if (if (rect == null) false else !o_2.S0(node, rect, 0L, 0L, 3)) {
                        break
                    }
                    // Removes the element at index d - 1 and resumes its continuation, so requests
                    // complete from the end of the vector backwards.
                    val pending = requests.a
                    (pending.k(pending.d - 1) as j_2).b.resumeWith(unit)
                }
                // flag is 1 here because the loop sets it before any break. So node.u is cleared
                // only when node.s yields a non-null rect that passes o_2.S0.
                if (node.u) {
                    val rect = node.s.invoke() as w1.b_2?
                    if ((if (rect == null || !o_2.S0(node, rect, 0L, 0L, 3)) 0 else flag) != 0) {
                        node.u = false
                    }
                }
                // Runs after the satisfied requests have been popped, and stores R0's result for
                // target on the request.
                request.e = o_2.R0(node, target, 0L)
                return unit
            }
            1 -> {
                val composer = c as c1.t_2
                val changeList = this.d as d1.a_2?
                val reader = e as c1.o2_2?
                val writer = composer.M
                val previousList = writer.b
                // Each field swapped in below is restored in a finally block, innermost first. The
                // writer and composer get back their previous change list, reader, counts, updates
                // and implicit flag however the body exits.
                try {
                    writer.b = changeList
                    val savedReader = composer.G
                    val savedCounts = composer.o
                    val savedUpdates = composer.v
                    // Counts and updates are nulled while the swapped reader is in place, and the
                    // finally below puts the saved ones back.
                    composer.o = null
                    composer.v = null
                    try {
                        composer.G = reader
                        val savedImplicit = writer.e
                        try {
                            writer.e = false
                            throw NullPointerException()
                        } finally {
                            writer.e = savedImplicit
                        }
                    } finally {
                        composer.G = savedReader
                        composer.o = savedCounts
                        composer.v = savedUpdates
                    }
                } finally {
                    writer.b = previousList
                }
            }
            2 -> {
                val anchor = c as c1.a_2?
                val table = this.d as c1.s2
                val overrides = e as d1.k0_2
                // With an anchor, table.a receives the distance from the current position t_3 to
                // the anchor's index from table.c. For example, an anchor at 12 with t_3 at 5
                // gives 7.
                if (anchor != null) {
                    table.a(table.c(anchor) - table.t_3)
                }
                val current = table.t_3
                var group: Int? = null
                val list = ga.d_2.d(table, null, current, null)
                val last = zc.n_2.x0(list) as p1.b_2?
                if (last != null) {
                    group = last.b
                }
                var tail: List<*> = overrides.e(group)
                // When a group is known and overrides returns entries for it, the first entry is
                // replaced by one that keeps its a value but carries null and that group. The
                // remaining entries follow unchanged. Otherwise tail is used as returned.
                if (group != null && !tail.isEmpty()) {
                    val first = zc.n_2.p0(tail) as p1.b_2
                    val rest = zc.n_2.l0(tail, 1)
                    val start = first.a
                    tail = zc.n_2.z0(l8.t_2.E(p1.b_2(start, null, group)), rest)
                }
                // The result is list followed by tail, wrapped in p1.a_2.
                val combined = zc.n_2.z0(list, tail)
                return p1.a_2(combined)
            }
            3 -> {
                val stateHolder = c as c1.k0_2
                val layout = this.d as f0.t_2
                val content = e as f0.c_2?
                val value = stateHolder.getValue() as f0.g_2?
                val keys = (layout.e.e as g0.j0_2).getValue() as sd.h_2?
                val map = g0.y0_2(keys, value)
                // Built from the layout, the holder's current value, the content, and a map
                // pairing the layout's key state with that value.
                return f0.j_2(layout, value, content, map)
            }
            4 -> {
                val node = c as h0.h_2
                // A null rect from R0 makes this branch return null without touching the owner.
                val rect = h0.h_2.R0(node, this.d as q2.e1_2?, e as a1.r_2?)
                val result: w1.b_2?
                if (rect != null) {
                    val owner = node.p
                    // This check on owner.v runs before the rect is mapped through owner.U0, and
                    // its message names the misuse.
                    if (n3.l_2.a(owner.v, 0L)) {
                        c0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flips the sign bit of both packed coordinates
                    result = rect.i(owner.U0(rect, owner.v, 0L) xor -0x7fffffff80000000L)
                } else {
                    result = null
                }
                return result
            }
            5 -> {
                val scope = c as k1.b_2
                val holder = this.d as b3.r_2
                val ref = e as kotlin.jvm.internal.u_2
                scope.a()
                val counter: AtomicInteger = holder.d as k1.a_2
                val expected = ref.b
                var current: Int
                // Retries compareAndSet until it wins. The value is decremented by one only when
                // bits 27 to 30 equal ref.b, and otherwise it is written back unchanged. Example:
                // with expected 3, current (3 shl 27) + 5 becomes (3 shl 27) + 4. With expected 2
                // it stays as it was.
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(current, if (((current ushr 27) and 0xf) == expected) current - 1 else current))
                return yc.y_2.a
            }
            6 -> {
                val context = c as Context
                val tag = this.d as String
                (e as c1.e1_2<Any?>).setValue(false)
                // Only the three listed tags pass. Any other tag throws IllegalArgumentException
                // and nothing is saved.
                if (!zc.a0_2.N("ru", "en", "").contains(tag)) {
                    throw IllegalArgumentException("Failed requirement.")
                }
                // apply() updates the in-memory preferences at once and persists them in the
                // background, and Locales.applySaved runs afterwards with the same context.
                context.getSharedPreferences("app_language", 0).edit().putString("tag", tag).apply()
                Locales.applySaved(context)
            }
            7 -> {
                val callback = c as md.c_2
                val option = this.d as MenuOption
                (e as c1.e1_2<Any?>).setValue(null)
                callback.invoke(option.value)
            }
            8 -> {
                val onBack = c as md.a_2
                val selected = this.d as c1.e1_2<Any?>
                val input = e as c1.e1_2<Any?>
                // A pending selection takes priority: back clears it and empties the input text.
                // onBack runs only when nothing is selected.
                if (selected.getValue() as String? != null) {
                    selected.setValue(null)
                    input.setValue("")
                } else {
                    onBack.invoke()
                }
                return yc.y_2.a
            }
            9 -> {
                val store = c as FollowStore
                val feed = this.d as Feed
                val followed = e as c1.e1_2<Any?>
                val id = feed.id
                // Whether to add or remove is decided from the followed state's value, not from
                // what the store holds.
                val contains = (followed.getValue() as Set<*>).contains(feed.id)
                val editor = store.prefs.edit()
                val set: LinkedHashSet<String>
                if (!contains) {
                    val current = store.follows()
                    // The add path copies the stored follows into a new LinkedHashSet, keeping
                    // their order and appending id last. The set keeps id only once if the store
                    // already held it.
                    val capacity = zc.z_2.U(current.size + 1)
                    set = LinkedHashSet(capacity)
                    set.addAll(current)
                    set.add(id)
                } else {
                    set = zc.a0_2.K(store.follows(), id)
                }
                editor.putStringSet("follows", set).apply()
                // followed is refreshed by reading the store again after the edit, not from set.
                followed.setValue(store.follows())
            }
            10 -> {
                val navigator = c as Navigator
                val open = this.d as c1.e1_2<Any?>
                val visible = e as c1.e1_2<Any?>
                // An open overlay is only closed. When it is already closed, back navigates and
                // then hides visible.
                if (open.getValue() as Boolean) {
                    open.setValue(false)
                } else {
                    navigator.back()
                    visible.setValue(false)
                }
                return yc.y_2.a
            }
            11 -> {
                val entry = c as ItemEntry
                val form = this.d as c1.e1_2<Any?>
                val editing = e as c1.e1_2<Any?>
                val fallback = entry.fallbackDetails
                val item = entry.item
                val id = item.id
                val title = item.title
                val url = item.url
                val details = entry.details
                // Author takes details.author, then fallback.author, then the empty string, so it
                // is never null.
                var author: String? = details?.author
                if (details == null || author == null) {
                    author = if (fallback != null) fallback.author else null
                    if (author == null) {
                        author = ""
                    }
                }
                // Image URL, and description below, prefer the item, then details, then fallback,
                // and stay null if all three lack one. Example: item.imageUrl null, details null
                // and fallback.imageUrl set gives the fallback's URL.
                var imageUrl = item.imageUrl
                if (imageUrl == null) {
                    imageUrl = if (details != null) details.imageUrl else null
                    if (imageUrl == null) {
                        imageUrl = if (fallback != null) fallback.imageUrl else null
                    }
                }
                var description = item.description
                if (description == null) {
                    description = if (details != null) details.description else null
                    if (description == null) {
                        description = if (fallback != null) fallback.description else null
                    }
                }
                // Publishes the merged details to form, then clears editing.
                form.setValue(ItemDetails(id, title, url, author, imageUrl, description))
                editing.setValue(null)
            }
            12 -> {
                val expanded = c as c1.e1_2<Any?>
                val selection = this.d as c1.e1_2<Any?>
                val screen = e as c1.e1_2<Any?>
                // Collapses the menu, drops the selection and switches the screen to
                // Screen.DOWNLOADS.
                Menus.setExpanded(expanded, false)
                selection.setValue(null)
                screen.setValue(Screen.DOWNLOADS)
            }
            13 -> {
                val callback = c as md.c_2
                val choice = this.d as Choice
                (e as c1.e1_2<Any?>).setValue(null)
                callback.invoke(choice)
            }
            else -> {
                val registry = c as qc.f_2
                val entry = this.d as qc.c_2?
                val onDone = e as md.a_2
                // registry.a gets entry, which may be null, before onDone runs.
                registry.a(entry)
                onDone.invoke()
            }
        }
        // Shared return for the branches that do not return their own result.
        return yc.y_2.a
    }
}
