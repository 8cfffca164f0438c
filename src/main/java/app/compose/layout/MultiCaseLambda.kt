/*
 * A single callback class whose tag picks among three unrelated jobs. Tag 0 places the children of
 * a box measured by BoxMeasurePolicy. Tag 1 handles a tab selection. Any other tag builds a web
 * view for an authorization page. The constructor fields are untyped and are cast to each job's
 * types only inside invoke, so callers must pass them in the order that job reads them.
 */
package app.compose.layout

import ads.pacing.AdManager
import ads.pacing.AnalyticsEvent
import android.content.Context
import android.webkit.WebView
import functions.OneArgAction
import kotlin.jvm.internal.Ref
import measure.Measurable
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope
import runtime.CompositionLocal
import runtime.MutableState
import runtime.current
import app.music.ui.PlayerActions
import screens.VkAuthWebViewClient
import settings.AppSettings

class MultiCaseLambda(val items: Any?, val secondary: Any?, val scope: Any?, val widthRef: Any?, val heightRef: Any?, val policy: Any?, val tag: Int) : OneArgAction {
    override fun invoke(arg: Any?): Any? {
        when (this.tag) {
            0 -> {
                val placeables = items as Array<Placeable?>
                val measurables = secondary as List<*>
                val measureScope = scope as MeasureScope
                val width = widthRef as Ref.IntRef
                val height = heightRef as Ref.IntRef
                val boxPolicy = policy as BoxMeasurePolicy
                val placementScope = arg as PlacementScope
                var i = 0
                // Placeables and measurables are paired by index. Every slot must be non-null by
                // now, or the cast fails, so the measure pass has to have filled each one.
                for (element in placeables) {
                    // Width and height are read from the IntRefs at placement time, so the box
                    // size is taken as it stands when placement runs.
                    BoxPlacement.placeChild(placementScope, element as Placeable, measurables.get(i) as Measurable, measureScope.layoutDirection, width.element, height.element, boxPolicy.alignment)
                    i = i + 1
                }
                return Unit
            }
            1 -> {
                // The player is null until the controller connects.
                val settings = items as AppSettings?
                val selectedTab = secondary as CompositionLocal
                val scopeState = scope as MutableState<Boolean?>
                val widthState = widthRef as MutableState<Any?>
                val heightState = heightRef as MutableState<Any?>
                val policyState = policy as MutableState<Boolean?>
                val it: Int = arg as Int
                // The busy reset runs on every selection, but an ad is tried only when the tab
                // actually changes. For example, tapping the already selected tab 2 again skips
                // it.
                AdManager.resetBusy()
                if (it != selectedTab.current) {
                    AdManager.tryShow(AnalyticsEvent.TAB, PlayerActions.isMediaPlaying(settings), null, null)
                }
                // Updated after the comparison, so the check above sees the previously selected
                // tab.
                selectedTab.current = it
                // These four states are reset on every selection, including a repeat tap on the
                // current tab.
                scopeState.value = false
                widthState.value = null
                heightState.value = null
                policyState.value = false
                return Unit
            }
            else -> {
                val state = items as String
                val appContext = secondary as Context
                val scopeState = scope as MutableState<Boolean?>
                val widthState = widthRef as MutableState<Any?>
                val heightState = heightRef as MutableState<Any?>
                val policyState = policy as MutableState<Boolean?>
                val context: Context = arg as Context
                // A fresh WebView is built on every call, from the context passed in rather than
                // from the stored appContext.
                val webView = WebView(context)
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                webView.settings.allowFileAccess = false
                webView.settings.allowContentAccess = false
                webView.settings.mixedContentMode = 1
                // The same state string goes to the client and onto the end of the request URL
                // loaded below.
                webView.webViewClient = VkAuthWebViewClient(state, appContext, scopeState, widthState, heightState, policyState)
                webView.loadUrl(("https://oauth.vk.com/authorize?client_id=YOUR_CLIENT_ID&scope=65544&redirect_uri=https://oauth.vk.com/blank.html&display=page&response_type=token&revoke=1&state=" + state))
                // This branch returns the web view itself, while the other two branches return
                // Unit.
                return webView
            }
        }
    }
}
