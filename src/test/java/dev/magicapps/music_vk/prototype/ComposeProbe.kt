package dev.magicapps.music_vk.prototype

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Reads and drives the Compose screen through its semantics tree (compose ui-test is not served for this Compose). */
object ComposeProbe {
    fun idle() = ShadowLooper.idleMainLooper()

    private fun root(activity: Activity): ViewRootForTest = findRoot(activity.window.decorView) ?: error("no Compose view")

    private fun findRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        root(activity).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /** The text of the selected node (the navigation bar's current tab). */
    fun selectedTab(activity: Activity): String? = nodes(activity)
        .firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }?.let { it.texts().firstOrNull() }

    /** Clicks the node showing [text] (or its nearest clickable ancestor), then idles. */
    fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).firstOrNull { text in it.texts() }
            ?: error("no '$text' on screen: ${texts(activity)}")
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        val action = node?.config?.get(SemanticsActions.OnClick)?.action ?: error("'$text' is not clickable")
        check(action())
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
