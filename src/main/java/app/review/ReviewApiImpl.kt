/*
 * Requests review info from the Play review manager, then shows the review flow over the last
 * tracked activity; run only delegates to launchReview.
 */
package app.review

import android.content.Context
import app.activity.ActivityTracker
import app.task2.SuspendTask
import app.review.launchReview
import app.review.requestReview
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Implementation of [SuspendTask] using the Play in-app review API
 * */
class ReviewApiImpl(
  private val context: Context
) : SuspendTask {
  /**
   * Created on first access, so the factory runs only once a review is launched.
   */
  private val reviewManager by lazy {
    ReviewManagerFactory.create(context)
  }

  override suspend fun run() = launchReview()

  suspend fun launchReview() {
    // get review info
    val reviewInfo = reviewManager.requestReview()

    // show review dialog
    val activity =
      ActivityTracker.lastActivity.get()
        ?: error("review cannot be launched when there is no active activity")

    reviewManager.launchReview(activity, reviewInfo)
  }
}
