package app.music.ui

import android.content.Context
import android.os.SystemClock
import android.widget.Toast
import dev.magicapps.music_vk.R
import ads.pacing.RewardResult
import c1.i

/**
 * Shows a toast for the outcome of a rewarded ad and, when [reportTiming] is set, records the time
 * at which the result arrived.
 */
class AdFreeResultHandler(
    val grantedCount: Int,
    val context: Context,
    val reportTiming: Boolean,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val result = p1 as RewardResult

        // The time is recorded before the outcome is checked, so it is kept for every result,
        // including the one that shows no toast.
        if (reportTiming) UnsafeLazyImpl.lastRewardTime.i(SystemClock.elapsedRealtime())

        // Branches follow RewardResult's ordinal, so reordering its constants changes which
        // message appears.
        when (result.ordinal) {
            0 -> {
                // grantedCount is passed twice, once to pick the plural form and once as the
                // format argument; 1 and 3 may use different forms.
                Toast.makeText(
                    context,
                    context.resources.getQuantityString(R.plurals.p_ad_free_granted, grantedCount, grantedCount),
                    Toast.LENGTH_SHORT,
                ).show()
            }

            1 -> Toast.makeText(context,
                                R.string.p_ad_free_incomplete,
                                Toast.LENGTH_SHORT).show()

            2 -> {}

            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
