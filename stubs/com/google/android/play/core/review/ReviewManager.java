// Stand-in for the Play In-App Review library: com.google.android.play.core.review.ReviewManager.
// No Play Store answers here: the flow is granted at once, and each launch is counted.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    /** How many review flows have been launched in this process. */
    public static int launched;

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launched++;
        return Tasks.forResult(null);
    }
}
