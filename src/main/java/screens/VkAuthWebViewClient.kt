package screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.music.session.Account
import app.music.ui.ArticleWebViewClient

/** The sign-in WebView's client, as the login view's factory names it: ArticleWebViewClient with its holders. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun VkAuthWebViewClient(
    state: String, context: Context, authStarting: MutableState<Boolean?>, onAuth: MutableState<Any?>,
    error: MutableState<Any?>, loading: MutableState<Boolean?>,
) = ArticleWebViewClient(
    state, context, authStarting as MutableState<Boolean>, onAuth as MutableState<(Account) -> Unit>,
    error as MutableState<String?>, loading as MutableState<Boolean>,
)
