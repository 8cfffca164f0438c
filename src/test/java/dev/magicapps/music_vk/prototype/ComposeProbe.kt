package dev.magicapps.music_vk.prototype

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.CancellationException
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Reads and drives the Compose screen through its semantics tree (compose ui-test is not served for this Compose). */
object ComposeProbe {
    /** Runs what is due and a few frames after it (a lazy list lays out its items on the next frame). */
    fun idle() = repeat(4) { ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS) }

    private var service: PrototypePlaybackService? = null

    /** Launches the app, its playback service running in this process as on a device (Robolectric binds nothing by itself). */
    fun launch(): PrototypeActivity {
        val app = RuntimeEnvironment.getApplication()
        service?.onDestroy()
        val service = Robolectric.buildService(PrototypePlaybackService::class.java).create().get().also { service = it }
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PrototypePlaybackService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)),
        )
        return Robolectric.buildActivity(PrototypeActivity::class.java).setup().also { controller = it }.get().also { idle() }
    }

    /** A controller of its own connected to the app's playback session, to read what the player holds. */
    fun player(activity: Activity): androidx.media3.session.MediaController {
        val token = androidx.media3.session.SessionToken(activity, ComponentName(activity, PrototypePlaybackService::class.java))
        return androidx.media3.session.MediaController.Builder(activity, token).buildAsync().apply { repeat(50) { if (!isDone) idle() } }.get()
    }

    /** The last launched activity's controller (to pause and resume it as the device would). */
    lateinit var controller: org.robolectric.android.controller.ActivityController<PrototypeActivity>

    private fun root(activity: Activity): ViewRootForTest = findRoot(activity.window.decorView) ?: error("no Compose view")

    private fun findRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }

    private fun nodes(activity: Activity, merged: Boolean = true): List<SemanticsNode> =
        root(activity).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun SemanticsNode.labels(): List<String> = texts() + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /** The texts typed in the text fields. */
    fun fieldTexts(activity: Activity): List<String> = nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /** Semantics nodes of every window (activity, dialogs, popup menus). */
    fun windowNodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        return views.mapNotNull { findRoot(it as View) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    fun windowTexts(): List<String> = windowNodes().flatMap { it.texts() }

    /** Clicks the last node showing [text] in any window (a dialog's comes after the screen's), then idles. */
    fun clickInWindows(text: String) {
        var node: SemanticsNode? = windowNodes().lastOrNull { text in it.texts() } ?: error("no '$text': ${windowTexts()}")
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** The text of the selected node (the navigation bar's current tab). */
    fun selectedTab(activity: Activity): String? = nodes(activity)
        .firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }?.let { it.texts().firstOrNull() }

    /** Clicks the node showing or described by [text] (or its nearest clickable ancestor; with [last], the last such node), then idles. */
    fun click(activity: Activity, text: String, last: Boolean = false) {
        var node: SemanticsNode? = nodes(activity).let { all -> if (last) all.lastOrNull { text in it.labels() } else all.firstOrNull { text in it.labels() } }
            ?: error("no '$text' on screen: ${texts(activity)}")
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        val action = node?.config?.get(SemanticsActions.OnClick)?.action ?: error("'$text' is not clickable")
        check(action())
        idle()
    }

    /** The window bounds of each node (unmerged: an icon inside a row is found by itself) showing or described by [text]. */
    fun bounds(activity: Activity, text: String): List<androidx.compose.ui.geometry.Rect> =
        nodes(activity, merged = false).filter { text in it.labels() }.map { it.boundsInWindow }

    /** Touches the window at ([x], [y]), moves [dy] down in ten steps and lifts, idling after each event. */
    fun drag(activity: Activity, x: Float, y: Float, dy: Float) {
        val start = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) = android.view.MotionEvent.obtain(start, start + step * 16L, action, x, y + dy * step / 10, 0).let {
            activity.window.decorView.dispatchTouchEvent(it); it.recycle(); idle()
        }
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, step)
        send(android.view.MotionEvent.ACTION_UP, 10)
    }

    /** Clicks the [index]th button after the clickable part showing [text] among its semantics siblings, then idles. */
    fun clickBeside(activity: Activity, text: String, index: Int) {
        var node = nodes(activity).firstOrNull { text in it.labels() } ?: error("no '$text' on screen: ${texts(activity)}")
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        val siblings = node.parent!!.children
        check(siblings.drop(siblings.indexOfFirst { it.id == node.id } + 1).filter { SemanticsActions.OnClick in it.config }[index].config[SemanticsActions.OnClick].action!!())
        idle()
    }

    /** Clicks the [index]th unlabelled button inside the clickable row showing [text], then idles. */
    fun clickInRow(activity: Activity, text: String, index: Int) {
        var row = nodes(activity).firstOrNull { text in it.labels() } ?: error("no '$text' on screen: ${texts(activity)}")
        while (SemanticsActions.OnClick !in row.config) row = row.parent!!
        check(row.children.filter { SemanticsActions.OnClick in it.config }[index].config[SemanticsActions.OnClick].action!!())
        idle()
    }

    /**
     * Runs [block] with infinite animations cancelled, as Compose's own test rule does: an open popup polls its place on
     * screen every frame, and the paused looper would never idle.
     */
    @OptIn(InternalComposeUiApi::class)
    fun <T> withoutInfiniteAnimations(block: () -> T): T = WindowRecomposerPolicy.withFactory({ view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
        })
    }, block)

    /** Steps through the prompt's five pages with Continue, choosing [section] on its preference page. */
    fun finishPrompt(activity: Activity, section: String? = null) = repeat(5) { page ->
        if (page == 2 && section != null) click(activity, section)
        click(activity, "Continue")
    }

    /** Sets the first progress bar that can be set (a seek bar) to [fraction], then idles. */
    fun seek(activity: Activity, fraction: Float) {
        check(nodes(activity).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!(fraction))
        idle()
    }

    /** Types [text] into the first text field, then idles. */
    fun type(activity: Activity, text: String) {
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        check(field.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text)))
        idle()
    }

    /** A PNG of the window (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, path: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File(path).also { f -> f.parentFile?.mkdirs(); f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
