/*
 * Passes every URL the WebView reports to one redirect check, together with the Compose states it
 * may update. Page start and page finish also set loadingState.
 */
package app.music.ui

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Keeps the onboarding WebView on VK pages. Each URL is first offered to
 * OnboardingScreens.handleAuthRedirect.
 */
class ArticleWebViewClient(
    private val baseUrl: String,
    private val context: Context,
    private val navigationState: androidx.compose.runtime.MutableState<Boolean>,
    private val historyState: androidx.compose.runtime.MutableState<(app.music.session.Account) -> Unit>,
    private val urlState: androidx.compose.runtime.MutableState<String?>,
    private val loadingState: androidx.compose.runtime.MutableState<Boolean>,
) : WebViewClient() {
    /**
     * Also sees URL changes that happen without a full page load, so one URL can reach the
     * redirect check from several callbacks during a single navigation.
     */
    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        OnboardingScreens.handleAuthRedirect(baseUrl, context, navigationState, historyState, urlState, url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        loadingState.value = false
        OnboardingScreens.handleAuthRedirect(baseUrl, context, navigationState, historyState, urlState, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        loadingState.value = true
        // Also covers loads that shouldOverrideUrlLoading is not asked about, such as ones started
        // by the app. A handled redirect or a non-VK URL stops the page.
        if (OnboardingScreens.handleAuthRedirect(baseUrl, context, navigationState, historyState, urlState, url) ||
            !VkTrackUtils.isVkUrl(url)
        ) {
            view.stopLoading()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Subframe requests load untouched. Only top-level navigation is filtered.
        if (!request.isForMainFrame) return false
        val url = request.url.toString()
        if (OnboardingScreens.handleAuthRedirect(baseUrl, context, navigationState, historyState, urlState, url)) {
            return true
        }
        // Returning true cancels the navigation, so any non-VK page is blocked.
        return !VkTrackUtils.isVkUrl(url)
    }
}
