package com.applovin.impl

import android.app.Activity
import app.media.session.s_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * Completion of the review request (kind 3): a granted request launches the review flow, and the fallback runs once
 * the flow ends; a failed request runs the fallback at once.
 */
class i9_2(
    private val fallback: () -> Any,
    private val manager: s_2,
    private val activity: Activity,
    private val kind: Int,
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result).addOnCompleteListener { fallback() }
        } else {
            fallback()
        }
    }
}
