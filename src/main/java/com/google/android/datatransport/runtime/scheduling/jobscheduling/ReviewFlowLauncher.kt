package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/** Kind 17: once the review flow is granted, it is launched over the activity. */
class ReviewFlowLauncher(private val kind: Int, private val reviewManager: ReviewManager, private val activity: Activity) :
    OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) reviewManager.launchReviewFlow(activity, task.result)
    }
}
