package app.review.usecase

import app.task2.SuspendTask

/** Runs the in-app review flow (the review API is a [SuspendTask]), as `reviewApi()` in LaunchReview. */
internal suspend operator fun SuspendTask.invoke() = run()
