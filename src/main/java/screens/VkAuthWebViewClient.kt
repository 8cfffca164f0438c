package screens

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import app.music.session.Account

import app.music.ui.OnboardingScreens.handleAuthRedirect
/**
 * Client of the VK sign-in WebView: every main-frame URL is offered to handleAuthRedirect, which finishes sign-in on
 * the redirect page; [loading] follows the page loads.
 */
@Suppress("UNCHECKED_CAST")
class VkAuthWebViewClient(
    private val state: String,
    private val context: Context,
    private val authStarting: MutableState<Boolean?>,
    private val onAuth: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val loading: MutableState<Boolean?>,
) : WebViewClient() {
    private fun handle(url: String): Boolean = handleAuthRedirect(
        state, context, authStarting as MutableState<Boolean>, onAuth as MutableState<(Account) -> Unit>,
        error as MutableState<String?>, url,
    )

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        request.isForMainFrame && handle(request.url.toString())

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        loading.value = true
        if (handle(url)) view.stopLoading()
    }

    override fun onPageFinished(view: WebView, url: String) {
        loading.value = false
    }
}
