package app.review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.tasks.await

/*
 * The two review-ktx calls ReviewApiImpl makes, written over the plain Play in-app review API
 * (com.google.android.play:review; review-ktx is not served): each awaits the Play task.
 */

/** Asks Play for a ReviewInfo; fails with the task's exception. */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

/** Shows the review flow over [activity]; returns when Play reports the flow finished. */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    // Completes when the Play task completes and rethrows the task's exception.
    launchReviewFlow(activity, reviewInfo).await()
}
