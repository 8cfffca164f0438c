/*
 * Builds the dropdown entries for one download: when its status is exactly "FAILED" a retry entry
 * is drawn, and a second entry is drawn after it in every case, both through z0.n_2.b. Each
 * entry's click handler is kept in the slot read by P and rebuilt with l0 only when menuState, the
 * callback or viewModel fails an f check, or when the slot still holds o_2.a. When composer.S
 * returns false nothing is drawn and V is called instead.
 */
package app.music.ui

import android.content.Context
import c1.*

/**
 * Items of the dropdown menu for a [DownloadItem]: a retry item for failed downloads and a second
 * item that is disabled while the download is being deleted or [errorMessage] is set.
 */
class DropdownMenuContent(
    val viewModel: DownloadItem,
    val errorMessage: String?,
    val menuState: c1.e1_2<*>,
    val onRetry: (DownloadItem) -> Unit,
    val onCancel: (DownloadItem) -> Unit,
    val context: Context,
    val dialogState: c1.e1_2<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val menuScope = p1 as d0.y_2
        val composer = p2 as c1.t_2
        val changed = (p3 as Number).toInt()
        val status = viewModel.status
        // With changed = 16, changed and 17 is 16, so the second argument is false; any other
        // combination of bits 1 and 16 makes it true.
        if (composer.S(changed and 1, (changed and 17) != 16)) {
            if (status == "FAILED") {
                composer.a0(1362922829)
                val retryEnabled = errorMessage == null
                val retryText = k1.k.c(-1640341285, ActionsBarContent(context, 2), composer)
                // Using or rather than || makes all three f calls run on every pass.
                val retryChanged = composer.f(menuState) or composer.f(onRetry) or composer.f(viewModel)
                var onRetryClick = composer.P()
                if (retryChanged || onRetryClick === c1.o_2.a) {
                    onRetryClick = RetryDownloadAction(onRetry, viewModel, menuState)
                    composer.l0(onRetryClick)
                }
                z0.n_2.b(
                    retryText, onRetryClick as () -> Unit, null, OnboardingScreens.retryItemIcon, retryEnabled,
                    null, null, composer, 3078, 468,
                )
                composer.p(false)
            } else {
                // Each branch pairs a0 with p(false) under its own key, so both branches leave the
                // composer with the same calls balanced.
                composer.a0(1363244764)
                composer.p(false)
            }
            // A DELETING download with no error gets a disabled entry, while a FAILED one with no
            // error gets both entries enabled.
            val cancelEnabled = errorMessage == null && status != "DELETING"
            val cancelText = k1.k.c(1304182870, DownloadActionLabel(context, viewModel, 1), composer)
            val cancelChanged = composer.f(menuState) or composer.f(viewModel) or composer.f(onCancel)
            var onCancelClick = composer.P()
            if (cancelChanged || onCancelClick === c1.o_2.a) {
                onCancelClick = CancelDownloadAction(viewModel, onCancel, menuState, dialogState)
                composer.l0(onCancelClick)
            }
            z0.n_2.b(
                cancelText, onCancelClick as () -> Unit, null, OnboardingScreens.cancelItemIcon, cancelEnabled,
                null, null, composer, 3078, 468,
            )
        } else composer.V()
        return Unit
    }
}
