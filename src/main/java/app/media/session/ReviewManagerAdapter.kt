// Obfuscated name of Play's in-app review manager (com.google.android.play:review); m() requests the review flow.
package app.media.session

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task

class s_2(source: pa.f_2) : ReviewManager by ReviewManagerFactory.create(source.context) {
    fun m(): Task<ReviewInfo> = requestReviewFlow()
}
